package cm.radio7

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cm.radio7.persistent.AppDatabase
import cm.radio7.services.RestClient
import cm.radio7.standin.StandInServer
import cm.radio7.standin.waitUntil
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    fun pointCatalogueAt(server: StandInServer) {
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl + "/")
        RestClient::class.java.getDeclaredField("gitHubRetrofit").apply { isAccessible = true }.set(RestClient, null)
    }

    fun setOnline(online: Boolean) {
        val network = if (online) ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        ) else null
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(network)
    }

    fun startMainScreen(): RadioMainActivity = Robolectric.buildActivity(RadioMainActivity::class.java).setup().get()

    /** The titles of the rows that the list shows, each scrolled into view. */
    fun RecyclerView.titles(): List<String> = (0 until adapter!!.itemCount).map { position ->
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.title)!!.text.toString()
    }

    companion object {
        val catalogue by lazy { StandInServer(File("stubs/catalogue")) }
        val catalogueNames = listOf(
            "Radio Amanecer", "Bossa Nova FM", "Canal Éxito", "London Talk",
            "Mistral Radio", "Pacific Waves", "Roma Classica", "Sol de México"
        )
    }
}
