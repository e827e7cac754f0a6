// The app's start on this machine, where Robolectric stands in for the Android device: starts the
// stand-in server, points the catalogue base URL at it, registers the billing stand-in, starts the
// app as Android does (the Application and the launcher activity of the manifest), lets the splash
// hand over, then writes a screenshot of the main screen to target/start/main-screen.png and prints
// the stations its list shows. Run by the README's start command; it is not one of the tests.
package cm.radio7.standin

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cm.radio7.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val server = StandInServer(File("stubs/catalogue"))
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl + "/")
        val app = RuntimeEnvironment.getApplication()
        BillingServiceStandIn.register(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(activityClass(launch.component!!.className), launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(3500, TimeUnit.MILLISECONDS)

        val next = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(activityClass(next.component!!.className), next).setup().visible().get()
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { list.adapter!!.itemCount > 0 || main.findViewById<View>(R.id.lnNoInternet)!!.isShown }

        val screenshot = File("target/start/main-screen.png")
        screenshot.parentFile.mkdirs()
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        screenshot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("Main screen: ${screenshot.absolutePath}")
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            waitUntil { list.findViewHolderForAdapterPosition(position) != null }
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            println("Station: ${row.findViewById<TextView>(R.id.title)!!.text} (${row.findViewById<TextView>(R.id.city)!!.text})")
        }
        server.stop()
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<Activity>
}

/**
 * Runs the main looper, moving the device clock on with the real one, until the condition holds;
 * work on other threads (network, Room, the player) goes on meanwhile.
 */
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
        if (condition()) return
        check(System.currentTimeMillis() < end) { "Condition not met in $timeoutMillis ms" }
        Thread.sleep(20)
    }
}
