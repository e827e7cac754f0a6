/*
 * Drives the station list, the featured and favourites tabs and the station detail screen through
 * their views, and checks the results in the database and in the relayed RadioService. Favourites
 * are read straight from the FavoriteDao; playback is judged by the service's foreground
 * notification title and a hidden detail progress bar. A third favourite opens an ad dialog whose
 * Cancel must undo the heart, and a later reward for playing must not add that station.
 */
package cm.radio7

import android.app.Notification
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cm.radio7.persistent.AppDatabase
import cm.radio7.persistent.RA7App
import cm.radio7.radio.RadiosAdapter
import cm.radio7.radio.featured.FeaturedRadioFragment
import cm.radio7.standin.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class FavoritesFeaturedDetailTest : AppTest() {

    private lateinit var main: RadioMainActivity
    /**
     * A getter, so each use finds the list on the current main screen.
     */
    private val stations get() = main.findViewById<RecyclerView>(R.id.recycler_view)!!

    private fun startList() {
        main = startMainScreen()
        waitForStations()
    }

    /**
     * The adapter count reaching the catalogue size is taken to mean the list has loaded.
     */
    private fun waitForStations() =
        waitUntil { main.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == catalogueNames.size }

    /**
     * Scrolls first because findViewHolderForAdapterPosition gives null for rows that are not laid
     * out.
     */
    private fun heart(position: Int): View {
        stations.scrollToPosition(position)
        waitUntil { stations.findViewHolderForAdapterPosition(position) != null }
        return stations.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.btnFavorite)!!
    }

    /**
     * Reads the flag from the adapter's data, not from the heart icon.
     */
    private fun isFavorite(position: Int) = (stations.adapter as RadiosAdapter).getRadio(position).isFavorite

    /**
     * runBlocking lets the test call the DAO from its own thread and wait for the list of names.
     */
    private fun savedFavorites() = runBlocking { AppDatabase.getInstance(app).getFavoriteDao().getAllFavorites() }.map { it.name }

    /**
     * false switches page at once, without waiting for a scroll animation.
     */
    private fun moveToTab(position: Int) = main.findViewById<ViewPager2>(R.id.view_pager)!!.setCurrentItem(position, false)

    /** Moves to the featured or favourites tab and returns its list once it has loaded. */
    private fun showTab(position: Int): RecyclerView {
        moveToTab(position)
        var list: RecyclerView? = null
        // The resumed fragment whose view holds the generic list is the tab on screen; the wait
        // ends when that list exists and its progress bar is hidden.
        waitUntil {
            list = main.supportFragmentManager.fragments.firstOrNull { it.isResumed && it.view?.findViewById<View>(R.id.generic_recycler_view) != null }
                ?.view?.findViewById(R.id.generic_recycler_view)
            list != null && !(list!!.parent as View).findViewById<View>(R.id.progressBar)!!.isShown
        }
        return list!!
    }

    /**
     * Null while the empty message is hidden, so a list with rows yields null.
     */
    private fun emptyText(list: RecyclerView) =
        (list.parent as View).findViewById<TextView>(R.id.no_radios_generic_tv)!!.takeIf { it.isShown }?.text?.toString()

    private fun RecyclerView.rowTitles(): Set<String> {
        // Waits until each row has a child view; titles are read from those children, so they are
        // compared as a set, ignoring order.
        waitUntil { childCount == adapter!!.itemCount }
        return children.map { it.findViewById<TextView>(R.id.title)!!.text.toString() }.toSet()
    }

    @Test
    fun twoFavouritesAreSavedAndListedInTheirTab() {
        startList()
        // Rows 0 and 3 are Radio Amanecer and London Talk, and the DAO returns them in the order
        // they were saved.
        heart(0).performClick()
        heart(3).performClick()
        waitUntil { savedFavorites().size == 2 }
        assertEquals(listOf("Radio Amanecer", "London Talk"), savedFavorites())

        val favorites = showTab(2)
        assertEquals(setOf("Radio Amanecer", "London Talk"), favorites.rowTitles())
        assertNull(emptyText(favorites))

        // Back on the stations tab, tapping the first heart again unsaves Radio Amanecer, leaving
        // only London Talk.
        moveToTab(0)
        waitForStations()
        heart(0).performClick()
        waitUntil { savedFavorites() == listOf("London Talk") }
        assertEquals(setOf("London Talk"), showTab(2).rowTitles())
    }

    /** Two favourites saved, then a third asked for and cancelled in the ad dialog. */
    private fun cancelThirdFavourite() {
        startList()
        heart(0).performClick()
        heart(1).performClick()
        waitUntil { savedFavorites().size == 2 }

        // With two favourites already saved, a third heart opens a dialog instead of saving at
        // once.
        heart(2).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        clickDialogButton("Cancel")
        // Waiting for the dismissal lets the Cancel handling finish before the test reads any
        // state.
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun thirdFavouriteAsksForTheAdAndCancelRevertsTheHeart() {
        cancelThirdFavourite()
        // Row 2's heart must be off again and the database must still hold two favourites.
        assertFalse(isFavorite(2))
        assertEquals(2, savedFavorites().size)

        heart(2).performClick()
        // Watching the ad saves the third favourite.
        clickDialogButton("Watch")
        // await relays any service request the reward might make, so the assertNull below would
        // catch one.
        await { savedFavorites().size == 3 }
        assertTrue(isFavorite(2))
        assertNull(service)
    }

    @Test
    fun cancelledFavouriteIsNotAddedByALaterPlaybackReward() {
        cancelThirdFavourite()
        // Set directly so that the next play tap asks for the ad, as the Watch click below shows.
        RA7App.playCounter = 3 // as after three plays
        stations.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.fabButton)!!.performClick()
        clickDialogButton("Watch")
        await { main.findViewById<View>(R.id.playing_view_toolbar)!!.isShown }

        // The reward is for playback: the cancelled Canal Éxito at row 2 is not added, only the
        // two earlier favourites remain.
        assertEquals(listOf("Radio Amanecer", "Bossa Nova FM"), savedFavorites())
        // Watching the ad for a play resets the counter from 3 to 0.
        assertEquals(0, RA7App.playCounter)
    }

    @Test
    fun emptyTabsSayThereAreNoStations() {
        // Offline, so neither tab gets stations and each shows its own empty message.
        setOnline(false)
        main = startMainScreen()

        assertEquals(app.getString(R.string.no_featured_radios), emptyText(showTab(1)))
        assertEquals(app.getString(R.string.no_favorite_radios), emptyText(showTab(2)))
    }

    @Test
    fun featuredTabListsTheCataloguesFeaturedStations() {
        startList()

        // The catalogue marks these three stations as featured.
        assertEquals(setOf("Radio Amanecer", "Canal Éxito", "Roma Classica"), showTab(1).rowTitles())
        val featured = main.supportFragmentManager.fragments.first { it is FeaturedRadioFragment }
        // Detaching and reattaching destroys and rebuilds the fragment's view; the list must come
        // back with three rows, not six or none.
        main.supportFragmentManager.beginTransaction().detach(featured).commitNow()
        main.supportFragmentManager.beginTransaction().attach(featured).commitNow()
        assertEquals(3, showTab(1).adapter!!.itemCount)
    }

    private fun openDetail(name: String) {
        // Opens the detail from the featured tab by tapping the card of the row with this title.
        showTab(1).children.first { it.findViewById<TextView>(R.id.title)!!.text == name }
            .findViewById<View>(R.id.card_view)!!.performClick()
        // title_detail being shown means the detail screen is on screen.
        waitUntil { main.findViewById<View>(R.id.title_detail)?.isShown == true }
    }

    /**
     * True once the relayed service's last foreground notification has this title and the detail
     * progress bar is hidden.
     */
    private fun servicePlays(title: String) = service?.let {
        shadowOf(it.get()).lastForegroundNotification?.extras?.getString(Notification.EXTRA_TITLE) == title
    } == true && !main.findViewById<View>(R.id.progress_detail)!!.isShown

    @Test
    fun detailScreenShowsTheStationAndItsButtonPlaysAndStopsIt() {
        startList()
        openDetail("Canal Éxito")

        assertEquals("Canal Éxito", main.findViewById<TextView>(R.id.title_detail)!!.text)
        assertEquals("Bogotá", main.findViewById<TextView>(R.id.city_detail)!!.text)
        assertEquals("The hits of the week, all day long.", main.findViewById<TextView>(R.id.description_detail)!!.text)

        main.findViewById<View>(R.id.fab_play_detail)!!.performClick()
        // The notification title joins the station name and city with a hyphen: Canal Éxito and
        // Bogotá give Canal Éxito-Bogotá.
        await { servicePlays("Canal Éxito-Bogotá") }
        // A second tap on the same button stops playback, which ends with RadioService destroyed.
        main.findViewById<View>(R.id.fab_play_detail)!!.performClick()
        await { service == null }

        // Back closes the detail, after which its title view no longer exists.
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { main.findViewById<View>(R.id.title_detail) == null }
    }

    /** Plays the first row from the list, then taps the detail button of this station. */
    private fun playFirstRowThenTapDetailButton(name: String) {
        startList()
        // Row 0 is Radio Amanecer, so it is playing before the detail opens.
        stations.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fabButton)!!.performClick()
        await { main.findViewById<View>(R.id.playing_view_toolbar)!!.isShown }
        openDetail(name)
        // What this tap does depends on whether the detail's station is the one playing, as the
        // two tests below check.
        main.findViewById<View>(R.id.fab_play_detail)!!.performClick()
    }

    @Test
    fun detailOfAnotherStationStopsThePlayingOneAndPlaysItsOwn() {
        playFirstRowThenTapDetailButton("Roma Classica")
        // A different station, so playback switches to Roma Classica, whose notification reads
        // Roma Classica-Roma.
        await { servicePlays("Roma Classica-Roma") }
    }

    @Test
    fun pauseInTheDetailOfTheStationThatPlaysStopsIt() {
        playFirstRowThenTapDetailButton("Radio Amanecer")
        // The same station, so the tap stops playback.
        await { service == null }
        // Ten more relayed waits catch a start that arrives late; the service must still be absent
        // afterwards.
        repeat(10) { await { true } }
        assertNull(service)
    }
}
