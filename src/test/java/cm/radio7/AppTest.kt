/*
 * Base for the Robolectric app tests: before each test it points RestClient at the catalogue
 * server, clears the cached AppDatabase, resets static state, registers the billing service and
 * adds an MP3 decoder. Helpers switch connectivity, replay recorded start and stop requests into a
 * real RadioService controller, wait while relaying those requests, and read dialogs and list
 * rows. Tests use await rather than waitUntil wherever playback may start or stop the service,
 * since otherwise RadioService never runs.
 */
package cm.radio7

import android.app.Application
import android.content.Context
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import cm.radio7.persistent.AppDatabase
import cm.radio7.persistent.RA7App
import cm.radio7.services.RestClient
import cm.radio7.utils.service.RadioService
import cm.radio7.standin.BillingServiceStandIn
import cm.radio7.standin.StandInServer
import cm.radio7.standin.waitUntil
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File

/**
 * The app on Robolectric against the stand-in server, with a fresh database for each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun useStandIns() {
        pointCatalogueAt(catalogue)
        // Clears AppDatabase's private singleton by reflection, so getInstance builds a new Room
        // database instead of reusing the previous test's.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Statics outlive a test in the same JVM, so each one is reset here; a leftover
        // playCounter would change what a play tap does.
        RA7App.playCounter = 0
        BillingServiceStandIn.register(app as Application)
        // Reset so the app does not treat a service from an earlier test as still running.
        RadioService.isRunning = false
        // The device's MP3 decoder, for the player's audio renderer.
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("mp3-decoder").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                    .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, "audio/mpeg") }).build()
            ).build()
        )
    }

    fun pointCatalogueAt(server: StandInServer) {
        // The trailing slash is added because Retrofit requires a base URL to end with one.
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl + "/")
        // Drops RestClient's cached catalogueRetrofit, so the next request does not reuse a client
        // built for an earlier base URL.
        RestClient::class.java.getDeclaredField("catalogueRetrofit").apply { isAccessible = true }.set(RestClient, null)
    }

    fun setOnline(online: Boolean) {
        // Online means an active, connected Wi-Fi network; offline means no active network at all.
        val network = if (online) ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        ) else null
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(network)
    }

    /** The running RadioService, as relayServiceRequests started it. */
    var service: ServiceController<RadioService>? = null
        /**
         * Null until a start request is relayed, and null again after a relayed stop.
         */
        private set

    @After
    fun stopService() {
        // Destroys a service still running when the test ends, so that it gets its onDestroy.
        service?.destroy()
    }

    /**
     * Plays the part of Android's service manager: stops, then starts, RadioService as the app
     * asked since the last call.
     */
    fun relayServiceRequests() {
        // Robolectric only records startService and stopService calls; this drains those records
        // so the service really runs.
        val host = shadowOf(app as Application)
        // Each recorded stop is consumed; the first destroys the running service, and any later
        // ones find it already null.
        while (host.nextStoppedService != null) {
            service?.destroy()
            service = null
        }
        // nextStartedService returns null once the queue is empty, which ends the sequence.
        generateSequence { host.nextStartedService }.forEach { intent ->
            val controller = service ?: Robolectric.buildService(RadioService::class.java, intent).create()
            // A start while a service runs reuses its controller, as Android delivers another
            // onStartCommand to the same service; flags 0 and startId 1 are passed each time.
            service = controller.withIntent(intent).startCommand(0, 1)
        }
    }

    /** Waits as waitUntil does, with the service requests relayed meanwhile. */
    fun await(condition: () -> Boolean) = waitUntil { relayServiceRequests(); condition() }

    /**
     * setup() runs create, start, post-create, resume and visible, so the returned activity is on
     * screen.
     */
    fun startMainScreen(): RadioMainActivity = Robolectric.buildActivity(RadioMainActivity::class.java).setup().get()

    /** Clicks the button with this text in the dialog shown last. */
    fun clickDialogButton(text: String) {
        // Collects buttons at any depth of the view tree, since dialog layouts nest them inside
        // containers.
        fun ViewGroup.buttons(): List<Button> = children.flatMap {
            if (it is ViewGroup) it.buttons().asSequence() else sequenceOf(it).filterIsInstance<Button>()
        }.toList()
        (ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup).buttons().first { it.text == text }.performClick()
    }

    /** The titles of the rows that the list shows, each scrolled into view. */
    fun RecyclerView.titles(): List<String> = (0 until adapter!!.itemCount).map { position ->
        scrollToPosition(position)
        // A row gets a view holder only after layout, so the scroll is followed by a wait rather
        // than an immediate lookup.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.title)!!.text.toString()
    }

    companion object {
        /**
         * Built on first use and then shared.
         */
        val catalogue by lazy { StandInServer(File("stubs/catalogue")) }
        /**
         * The catalogue's station names in the order the list shows them; tests wait for the
         * list's row count to equal this size.
         */
        val catalogueNames = listOf(
            "Radio Amanecer", "Bossa Nova FM", "Canal Éxito", "London Talk",
            "Mistral Radio", "Pacific Waves", "Roma Classica", "Sol de México"
        )
    }
}
