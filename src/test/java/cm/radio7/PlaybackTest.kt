package cm.radio7

import android.app.Notification
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cm.radio7.radio.RadiosAdapter
import cm.radio7.standin.StandInServer
import cm.radio7.standin.waitUntil
import cm.radio7.utils.service.RadioService
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import kotlin.io.path.createTempDirectory

class PlaybackTest : AppTest() {

    /**
     * Set by startList; it is lateinit, so any helper used before that throws.
     */
    private lateinit var main: RadioMainActivity
    /**
     * These getters look the view up again on each read, so they follow the current layout; the !!
     * fails when the view is not in it.
     */
    private val list get() = main.findViewById<RecyclerView>(R.id.recycler_view)!!
    private val bar get() = main.findViewById<View>(R.id.playing_view_toolbar)!!
    private val barTitle get() = main.findViewById<TextView>(R.id.tv_playing_first)!!.text.toString()

    /**
     * The default expects the whole shown catalogue. Pass another count when the catalogue was
     * pointed at a different folder, e.g. 1 for a one-station file.
     */
    private fun startList(stations: Int = catalogueNames.size) {
        main = startMainScreen()
        waitUntil { list.adapter!!.itemCount == stations }
    }

    /**
     * RecyclerView only makes holders for rows in view, so the row is scrolled to and awaited
     * before its button is read.
     */
    private fun playButton(position: Int): FloatingActionButton {
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.fabButton)!!
    }

    /**
     * The pause state is read from the button's tint: true only when its default colour equals
     * pauseColor.
     */
    private fun showsPause(position: Int) =
        playButton(position).backgroundTintList!!.defaultColor == ContextCompat.getColor(app, R.color.pauseColor)

    /**
     * Reads the adapter's models, not views, so rows scrolled out of sight count too. It gives
     * positions, e.g. [2] after switching to the third station.
     */
    private fun playingRows() = (list.adapter as RadiosAdapter).let { adapter ->
        (0 until adapter.itemCount).filter { adapter.getRadio(it).isPlaying }
    }

    /**
     * The bar text is matched by prefix because it later grows to "<name> - Song n" once a stream
     * title arrives.
     */
    private fun servicePlays(name: String) = RadioService.isRunning && main.findViewById<TextView>(R.id.tv_playing_first)!!
        .text.startsWith(name) && bar.isShown

    /**
     * Also used to switch stations: play(2, ...) while row 0 plays waits for row 2's pause colour.
     */
    private fun play(position: Int, name: String) {
        playButton(position).performClick()
        await { servicePlays(name) && showsPause(position) }
    }

    @Test
    fun playButtonPlaysTheStationInTheForegroundServiceAndShowsIt() {
        startList()
        play(0, "Radio Amanecer")

        assertEquals(listOf(0), playingRows())
        val notification = shadowOf(service!!.get()).lastForegroundNotification
        // The title joins the station name and its city with a hyphen, as in "Radio
        // Amanecer-Lima".
        assertEquals("Radio Amanecer-Lima", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(
            RadioMainActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component!!.className
        )
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("radio_played") })
    }

    @Test
    fun streamTitleReachesThePlayingBar() {
        startList()
        play(0, "Radio Amanecer")

        await { barTitle == "Radio Amanecer - Song 1" }
    }

    @Test
    fun tappingThePlayingRowOrTheBarsPauseButtonStops() {
        startList()
        play(1, "Bossa Nova FM")
        // A second tap on the playing row's own button stops playback instead of restarting it.
        playButton(1).performClick()
        await { service == null && !bar.isShown }
        assertFalse(showsPause(1))
        assertEquals(emptyList<Int>(), playingRows())

        play(1, "Bossa Nova FM")
        // The same stop, this time through the bar's pause button.
        main.findViewById<View>(R.id.fab_toolbar_pause)!!.performClick()
        await { service == null && !bar.isShown }
        assertFalse(showsPause(1))
    }

    @Test
    fun tappingAnotherStationSwitchesToIt() {
        startList()
        play(0, "Radio Amanecer")
        // Tapping another row while one plays switches to it: only row 2 stays playing, and row 0
        // loses its pause colour.
        play(2, "Canal Éxito")

        assertEquals(listOf(2), playingRows())
        assertFalse(showsPause(0))
        val notification = shadowOf(service!!.get()).lastForegroundNotification
        assertEquals("Canal Éxito-Bogotá", notification.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun fourthPlayAsksForTheAdWhichPlaysWhileCancelDoesNot() {
        startList()
        play(0, "Radio Amanecer")
        play(1, "Bossa Nova FM")
        play(2, "Canal Éxito")

        // After three plays, the fourth tap opens a dialog instead of playing; Cancel leaves
        // station 2 on.
        playButton(3).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        clickDialogButton("Cancel")
        await { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(listOf(2), playingRows())

        playButton(3).performClick()
        clickDialogButton("Watch")
        await { servicePlays("London Talk") && showsPause(3) }
        assertEquals(listOf(3), playingRows())
    }

    @Test
    fun pauseActionTakesTheNotificationAndTheServiceDown() {
        startList()
        play(0, "Radio Amanecer")
        // Sends the pause action to the service directly, as a notification button would, then
        // waits for the bar to hide.
        app.startService(Intent(app, RadioService::class.java).setAction("action.pause"))
        await { !bar.isShown }

        // The service must have stopped itself and left no notification behind.
        assertTrue(shadowOf(service!!.get()).isStoppedBySelf)
        assertNull(shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.firstOrNull())
    }

    @Test
    fun offlineTapSaysSoAndPlaysNothing() {
        startList()
        setOnline(false)
        playButton(0).performClick()
        await { true }

        // Offline, the tap only shows the no-internet toast, with no service and no bar.
        assertEquals(app.getString(R.string.noInternet), ShadowToast.getTextOfLatestToast())
        assertNull(service)
        assertFalse(bar.isShown)
    }

    @Test
    fun streamThatCannotBePlayedResetsTheRowAndStopsTheService() {
        val folder = createTempDirectory().toFile()
        folder.resolve("ra7-catalogue.json").writeText(
            """{"code": 1, "radios": [{"id": 1, "name": "Silent FM", "city": "Lima", "url": "{base}/stream/404",
               "src": "{base}/img/1.png", "country": "pe", "letter": "s", "language": "es"}]}"""
        )
        pointCatalogueAt(StandInServer(folder))
        startList(stations = 1)

        playButton(0).performClick()
        // Waiting for the start first keeps the next wait from passing before the failure path has
        // run.
        await { RadioService.isRunning }
        await { service == null }

        assertFalse(showsPause(0))
        assertFalse(RadioService.isRunning)
        assertNull(shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.firstOrNull())
    }
}
