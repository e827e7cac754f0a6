/*
 * Robolectric tests of loading the station catalogue at start. They check the list shown, the copy
 * saved in AppDatabase and the catalogue's code kept as versionCode in UserPrefs. The cases are a
 * first start online, a changed catalogue, an offline start and an unknown catalogue id.
 * Catalogues come from StandInServer, which reads its JSON file again on every request.
 */
package cm.radio7

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cm.radio7.persistent.AppDatabase
import cm.radio7.standin.StandInServer
import cm.radio7.standin.waitUntil
import cm.radio7.utils.preferences.UserPrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.io.File
import kotlin.io.path.createTempDirectory

class StationListTest : AppTest() {

    private fun RadioMainActivity.list() = findViewById<RecyclerView>(R.id.recycler_view)!!
    private fun RadioMainActivity.noInternet() = findViewById<View>(R.id.lnNoInternet)!!
    /**
     * Names of the saved stations, or null when no collection is saved.
     */
    private fun savedNames() = runBlocking { AppDatabase.getInstance(app).getRadioDAO().getCollections() }?.radios?.map { it.name }

    @Test
    fun firstStartShowsTheCatalogueAndSavesItWithItsVersion() {
        val list = startMainScreen().list()
        waitUntil { list.adapter!!.itemCount == catalogueNames.size }

        assertEquals(catalogueNames, list.titles())
        assertEquals(catalogueNames, savedNames())
        // The code field of the served catalogue becomes versionCode; the next test serves code 4
        // and expects 4.
        assertEquals(3, UserPrefs(app).versionCode)
    }

    @Test
    fun newCatalogueVersionReplacesTheSavedStations() {
        val folder = createTempDirectory().toFile()
        // A copy in a temp folder so that it can be rewritten. The server rereads it on each
        // request, so the second start gets the new file without a new server.
        val catalogueFile = File("stubs/catalogue/ra7-catalogue.json").copyTo(folder.resolve("ra7-catalogue.json"))
        pointCatalogueAt(StandInServer(folder))
        val first = startMainScreen().list()
        waitUntil { first.adapter!!.itemCount == catalogueNames.size }
        catalogueFile.writeText(
            """{"code": 4, "radios": [{"id": 9, "name": "Nueva Radio", "city": "Quito", "url": "{base}/stream/9",
               "src": "{base}/img/9.png", "country": "ec", "letter": "n", "language": "es"}]}"""
        )

        // A second start on code 4 must drop the old stations rather than merge them, leaving only
        // Nueva Radio.
        val list = startMainScreen().list()
        waitUntil { list.adapter!!.itemCount == 1 }

        assertEquals(listOf("Nueva Radio"), list.titles())
        assertEquals(listOf("Nueva Radio"), savedNames())
        assertEquals(4, UserPrefs(app).versionCode)
    }

    @Test
    fun offlineStartShowsTheSavedCatalogue() {
        val first = startMainScreen().list()
        waitUntil { first.adapter!!.itemCount == catalogueNames.size }
        // Offline after the first start has saved the catalogue, so the next start lists it from
        // the database and shows no no-internet panel.
        setOnline(false)

        val main = startMainScreen()
        waitUntil { main.list().adapter!!.itemCount == catalogueNames.size }

        assertEquals(catalogueNames, main.list().titles())
        assertFalse(main.noInternet().isShown)
    }

    @Test
    fun offlineWithNothingSavedShowsNoInternetUntilUpdateFetchesOnline() {
        setOnline(false)
        val main = startMainScreen()
        waitUntil { main.noInternet().isShown }

        setOnline(true)
        // Back online, the update button fetches and saves the catalogue.
        main.findViewById<View>(R.id.btnUpdate)!!.performClick()
        waitUntil { main.list().adapter!!.itemCount == catalogueNames.size }

        assertFalse(main.noInternet().isShown)
        assertEquals(catalogueNames, savedNames())
    }

    @Test
    fun unknownCatalogueIdShowsNoInternet() {
        // An empty data folder: the server finds no <id>.json and answers 404, so nothing is
        // listed or saved.
        pointCatalogueAt(StandInServer(createTempDirectory().toFile()))

        val main = startMainScreen()
        waitUntil { main.noInternet().isShown }

        assertEquals(0, main.list().adapter!!.itemCount)
        assertEquals(null, savedNames())
    }
}
