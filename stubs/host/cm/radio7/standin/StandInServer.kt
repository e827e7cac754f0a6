// Stand-in for the hosts the app reaches over the network, which can't be had here: the file host
// that serves the station catalogue (GET /uc?export=download&id=<id>) and the stations' images.
// A small HTTP server on this machine; the catalogues are the <id>.json files of its data folder,
// where "{base}" stands for the server's own address.
package cm.radio7.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

class StandInServer(private val dataDir: File) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val baseUrl = "http://localhost:${server.address.port}"

    init {
        server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        server.createContext("/uc") { serveCatalogue(it) }
        server.createContext("/img/") { send(it, 200, "image/png", File(dataDir, "station.png").readBytes()) }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun serveCatalogue(exchange: HttpExchange) {
        val id = exchange.requestURI.query.orEmpty().split("&")
            .firstOrNull { it.startsWith("id=") }?.substringAfter("=").orEmpty()
        val file = File(dataDir, "$id.json")
        if (!id.matches(Regex("[A-Za-z0-9_-]+")) || !file.isFile) {
            send(exchange, 404, "text/plain", "No catalogue $id".toByteArray())
        } else {
            send(exchange, 200, "application/json", file.readText().replace("{base}", baseUrl).toByteArray())
        }
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    companion object {
        /** The system property that the app reads for its catalogue base URL. */
        const val BASE_URL_PROPERTY = "radio7.catalogue.url"
    }
}
