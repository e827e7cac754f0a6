// Stand-in for the hosts the app reaches over the network, which can't be had here: the file host
// that serves the station catalogue (GET /uc?export=download&id=<id>), the stations' images and
// their live streams (GET /stream/<station id>). A small HTTP/1.0 server on this machine; the
// catalogues are the <id>.json files of its data folder, where "{base}" stands for the server's own
// address. A stream is endless MPEG audio of silence, paced in real time after a first burst; asked
// with "Icy-MetaData: 1", it carries ICY metadata (lower-case icy-* headers, as stream servers send
// them) whose StreamTitle changes every SONG_SECONDS.
package cm.radio7.standin

import cm.radio7.radio.model.RadioCollectionEntity
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.util.concurrent.Executors

class StandInServer(private val dataDir: File) {
    private val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val threads = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }

    val baseUrl = "http://localhost:${socket.localPort}"

    init {
        threads.execute {
            while (true) {
                val client = try { socket.accept() } catch (closed: IOException) { break }
                threads.execute { serve(client) }
            }
        }
    }

    fun stop() = socket.close()

    private fun serve(client: Socket) = client.use {
        val input = client.getInputStream().bufferedReader(Charsets.ISO_8859_1)
        val uri = URI(input.readLine()?.split(" ")?.getOrNull(1) ?: return@use)
        val headers = generateSequence { input.readLine()?.takeIf { it.isNotEmpty() } }
            .associate { it.substringBefore(":").trim().lowercase() to it.substringAfter(":").trim() }
        val out = client.getOutputStream()
        try {
            when {
                uri.path == "/uc" -> serveCatalogue(out, uri.query.orEmpty())
                uri.path.startsWith("/img/") -> respond(out, 200, "image/png", File(dataDir, "station.png").readBytes())
                uri.path.startsWith("/stream/") ->
                    serveStream(out, uri.path.substringAfterLast('/').toIntOrNull(), headers["icy-metadata"] == "1")
                else -> respond(out, 404, "text/plain", "Not found".toByteArray())
            }
        } catch (gone: IOException) {
            // the client closed the connection
        }
    }

    private fun serveCatalogue(out: OutputStream, query: String) {
        val id = query.split("&").firstOrNull { it.startsWith("id=") }?.substringAfter("=").orEmpty()
        val file = File(dataDir, "$id.json")
        if (!id.matches(Regex("[A-Za-z0-9_-]+")) || !file.isFile) {
            respond(out, 404, "text/plain", "No catalogue $id".toByteArray())
        } else {
            respond(out, 200, "application/json", file.readText().replace("{base}", baseUrl).toByteArray())
        }
    }

    private fun serveStream(out: OutputStream, id: Int?, icy: Boolean) {
        val name = dataDir.listFiles { file -> file.extension == "json" }.orEmpty()
            .flatMap { Gson().fromJson(it.readText(), RadioCollectionEntity::class.java).radios.orEmpty() }
            .firstOrNull { it.id == id }?.name
            ?: return respond(out, 404, "text/plain", "No station $id".toByteArray())
        val icyHeaders = if (icy) "icy-name: $name\r\nicy-metaint: $METAINT\r\n" else ""
        respond(out, 200, "audio/mpeg", null, icyHeaders)
        val block = ByteArray(METAINT).also { for (i in it.indices step FRAME.size) FRAME.copyInto(it, i) }
        val start = System.currentTimeMillis()
        var title = ""
        var sent = 0L
        while (true) {
            out.write(block)
            sent += block.size
            val elapsed = System.currentTimeMillis() - start
            if (icy) {
                val now = "$name - Song ${1 + elapsed / 1000 / SONG_SECONDS}"
                out.write(if (now == title) byteArrayOf(0) else metadata("StreamTitle='$now';"))
                title = now
            }
            out.flush()
            val ahead = (sent - BURST) * 1000 / BYTES_PER_SECOND - elapsed
            if (ahead > 0) Thread.sleep(ahead)
        }
    }

    /** An ICY metadata block: its length in 16-byte units, then the text padded with zeros. */
    private fun metadata(text: String): ByteArray {
        val bytes = text.toByteArray()
        val units = (bytes.size + 15) / 16
        return byteArrayOf(units.toByte()) + bytes.copyOf(units * 16)
    }

    /** Status line and headers, then the body; without a body the connection stays open for a stream. */
    private fun respond(out: OutputStream, status: Int, type: String, body: ByteArray?, headers: String = "") {
        val length = body?.let { "Content-Length: ${it.size}\r\n" }.orEmpty()
        val reason = if (status == 200) "OK" else "Not Found"
        out.write("HTTP/1.0 $status $reason\r\nContent-Type: $type\r\n$length$headers\r\n".toByteArray())
        body?.let { out.write(it) }
        out.flush()
    }

    companion object {
        /** The system property that the app reads for its catalogue base URL. */
        const val BASE_URL_PROPERTY = "radio7.catalogue.url"

        /** A silent MPEG-1 layer III frame: 128 kbit/s, 44.1 kHz, mono; 1152 samples in 417 bytes. */
        private val FRAME = byteArrayOf(0xFF.toByte(), 0xFB.toByte(), 0x90.toByte(), 0xC0.toByte()).copyOf(417)
        private const val BYTES_PER_SECOND = 417 * 44100 / 1152
        private const val METAINT = 417 * 20
        private const val BURST = BYTES_PER_SECOND * 5L
        private const val SONG_SECONDS = 15
    }
}
