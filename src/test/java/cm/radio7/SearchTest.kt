/*
 * Robolectric tests of the search panel on the main screen. openSearch opens it through the filter
 * icon, and a test then types a term or taps country chips. applyAndClose applies the choice and
 * waits for the panel to go, and the station titles left in the list are checked. openSearch
 * starts the main activity only while main is unset. A test that starts it itself with another
 * catalogue, or opens the panel twice, therefore keeps the same activity.
 */
package cm.radio7

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import cm.radio7.standin.StandInServer
import cm.radio7.standin.waitUntil
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.io.path.createTempDirectory

class SearchTest : AppTest() {

    private lateinit var main: RadioMainActivity
    private val stations get() = main.findViewById<RecyclerView>(R.id.recycler_view)!!
    private val apply get() = main.findViewById<View>(R.id.btn_search_apply)!!

    private fun openSearch() {
        // Skipped when main is set: boliviaAndBonaire starts it with a two-station catalogue, and
        // searchAgain calls this twice on one activity.
        if (!::main.isInitialized) {
            main = startMainScreen()
            waitUntil { stations.adapter!!.itemCount == catalogueNames.size }
        }
        main.findViewById<View>(R.id.img_filter)!!.performClick()
        // The options list is absent until the panel opens, so the lookup may be null.
        waitUntil { main.findViewById<View>(R.id.rv_search_options)?.isShown == true }
    }

    /**
     * Sets the text at once rather than key by key; the tests check the apply button's state right
     * after.
     */
    private fun type(text: String) = main.findViewById<EditText>(R.id.et_search_input)!!.setText(text)

    /** Taps a view as a finger does: pressed, then released, then the click runs. */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        // Down and up share one down time and lie 50 ms apart at (5, 5) inside the view, short of
        // the long-press timeout, so the view takes them as a click.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        waitUntil { true }
    }

    /**
     * Only chips in rows that are laid out now are found; first throws when no chip has that
     * label.
     */
    private fun chip(label: String) = main.findViewById<RecyclerView>(R.id.rv_search_options)!!.descendants
        .filterIsInstance<Chip>().first { it.text == label }

    private fun applyAndClose() {
        apply.performClick()
        // The panel counts as closed once its options list has left the view tree.
        waitUntil { main.findViewById<View>(R.id.rv_search_options) == null }
    }

    /**
     * A hidden list counts as no stations, as when nothing matched and the error message shows
     * instead.
     */
    private fun shownStations() = if (stations.isShown) stations.titles() else emptyList()

    @Test
    fun termWithOtherCaseAndAccentsFindsTheStationByName() {
        openSearch()
        // The term differs from "Canal Éxito" in case and in an accent on the last letter that the
        // name lacks.
        type("CANAL ÉXITÓ")
        assertTrue(apply.isEnabled)
        applyAndClose()

        assertEquals(listOf("Canal Éxito"), shownStations())
    }

    @Test
    fun countryChipFiltersByCountry() {
        openSearch()
        // Apply stays disabled until a term or a chip is chosen.
        assertFalse(apply.isEnabled)
        tap(chip("Brazil"))
        assertTrue(chip("Brazil").isChecked)
        assertTrue(apply.isEnabled)
        applyAndClose()

        assertEquals(listOf("Bossa Nova FM"), shownStations())
    }

    @Test
    fun optionsBoundAgainShowEachChipOnce() {
        openSearch()
        // Rebinding every option row must not add chips to rows that already have them, so Brazil
        // still appears once.
        main.findViewById<RecyclerView>(R.id.rv_search_options)!!.adapter!!.notifyDataSetChanged()
        waitUntil { true }

        assertEquals(1, main.findViewById<RecyclerView>(R.id.rv_search_options)!!.descendants.count { it is Chip && it.text == "Brazil" })
    }

    @Test
    fun boliviaAndBonaireChipsNameTheirCountries() {
        // Two stations with the country codes bo and bq. Their chips must read Bolivia and
        // Bonaire, and a country without stations, such as France, gets no chip.
        val folder = createTempDirectory().toFile()
        folder.resolve("ra7-catalogue.json").writeText(
            """{"code": 1, "radios": [
               {"id": 1, "name": "Radio Illimani", "city": "La Paz", "url": "{base}/stream/1", "src": "{base}/img/1.png", "country": "bo", "letter": "r", "language": "es"},
               {"id": 2, "name": "Radio Kralendijk", "city": "Kralendijk", "url": "{base}/stream/2", "src": "{base}/img/2.png", "country": "bq", "letter": "r", "language": "es"}]}"""
        )
        pointCatalogueAt(StandInServer(folder))
        // Started here so that openSearch skips its own start, whose wait is for the full default
        // catalogue.
        main = startMainScreen()
        waitUntil { stations.adapter!!.itemCount == 2 }
        openSearch()

        val labels = main.findViewById<RecyclerView>(R.id.rv_search_options)!!.descendants
            .filterIsInstance<Chip>().map { it.text.toString() }.toList()
        assertTrue(labels.containsAll(listOf("Bolivia", "Bonaire")))
        assertFalse("France" in labels)
    }

    @Test
    fun termThatMatchesNothingShowsNoStationFound() {
        openSearch()
        type("jazz")
        applyAndClose()

        val message = main.findViewById<TextView>(R.id.error_msg)!!
        assertTrue(message.isShown)
        assertEquals(app.getString(R.string.no_radio_found), message.text)
        assertFalse(stations.isShown)
    }

    @Test
    fun whitespaceAloneLeavesApplyDisabled() {
        openSearch()
        // A term of spaces alone counts as empty.
        type("   ")

        assertFalse(apply.isEnabled)
    }

    @Test
    fun searchAgainShowsThePreviousTermAndResetRestoresTheFullList() {
        openSearch()
        type("roma")
        applyAndClose()
        assertEquals(listOf("Roma Classica"), shownStations())

        openSearch()
        // The panel keeps the last applied term. Reset clears the filter and closes the panel,
        // bringing back every station.
        assertEquals("roma", main.findViewById<EditText>(R.id.et_search_input)!!.text.toString())
        main.findViewById<View>(R.id.tv_reset)!!.performClick()
        waitUntil { main.findViewById<View>(R.id.rv_search_options) == null }

        assertEquals(catalogueNames, shownStations())
    }
}
