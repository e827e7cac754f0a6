/*
 * Checks start-up end to end: the launcher intent opens SplashActivity, which after the looper
 * runs 3.5 seconds ahead starts RadioMainActivity and finishes, and the main screen then shows its
 * toolbar, its action bar and three titled tabs.
 */
package cm.radio7

import androidx.appcompat.widget.Toolbar
import cm.radio7.persistent.RA7App
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class AppStartTest : AppTest() {

    @Test
    fun splashHandsOverToTheMainScreenWithItsToolbarAndThreeTabs() {
        // Confirms the manifest's application class is the one running.
        assertTrue(app is RA7App)
        // Read from the manifest, so the test fails if SplashActivity is no longer the launcher
        // activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Advances the main looper's clock by 3.5 seconds, running work posted with delays up to
        // that long, such as the splash's hand-over.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS)

        // Robolectric records started activities instead of launching them, so the main screen is
        // built below from the recorded intent.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(RadioMainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(RadioMainActivity::class.java, next).setup().get()
        assertTrue(main.findViewById<Toolbar>(R.id.toolbar)!!.isShown)
        assertNotNull(main.supportActionBar)
        val tabs = main.findViewById<TabLayout>(R.id.tabs)!!
        // The order must match TAB_TITLES: stations, featured, favourites.
        assertEquals(listOf("Stations", "Featured", "Favourites"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
