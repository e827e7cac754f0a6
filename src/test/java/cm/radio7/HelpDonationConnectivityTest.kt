/*
 * Covers the help dialog, the donation screen with its products and a failed purchase, and the
 * app's reaction to losing connectivity during playback. Donation rows are read once the list has
 * laid out all four products, and the purchase failure is found through log lines under the
 * FirebaseCrashlytics tag. Connection loss is made by clearing the active network and then sending
 * the connectivity broadcast, first with a reason extra and then without one.
 */
package cm.radio7

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cm.radio7.donate.DonateConstants
import cm.radio7.donate.DonationActivity
import cm.radio7.standin.waitUntil
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class HelpDonationConnectivityTest : AppTest() {

    @Test
    fun helpShowsItsDialogWhoseOkButtonClosesIt() {
        val main = startMainScreen()
        main.findViewById<View>(R.id.img_help)!!.performClick()

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.information_label), shadowOf(dialog).title)
        assertEquals(app.getString(R.string.helpInformacion), shadowOf(dialog).message)
        // The neutral button is the OK button; pressing it must dismiss the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        waitUntil { !dialog.isShowing }
    }

    private fun openDonations(): DonationActivity {
        val main = startMainScreen()
        main.findViewById<View>(R.id.img_donate)!!.performClick()
        // The donate icon starts DonationActivity by intent, so the test builds that activity from
        // the recorded intent.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DonationActivity::class.java.name, intent.component!!.className)
        val donations = Robolectric.buildActivity(DonationActivity::class.java, intent).setup().get()
        // Waits until all four product rows are laid out.
        waitUntil { donations.findViewById<RecyclerView>(R.id.rv_sku)!!.childCount == 4 }
        return donations
    }

    /**
     * Reads only laid-out children, which holds all four rows once the wait in openDonations has
     * passed.
     */
    private fun DonationActivity.rows() = findViewById<RecyclerView>(R.id.rv_sku)!!.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun donationScreenListsTheStoresProductsWithCutTitlesAndPrices() {
        val rows = openDonations().rows()

        // Each expected title keeps its trailing space, the form in which the cut title is shown.
        assertEquals(
            listOf("Thank you ", "Featured station for a month ", "Add my station ", "General support "),
            rows.map { it.text(R.id.tv_sku_title) }
        )
        // Prices are compared in list order, so a change in product order fails both lists.
        assertEquals(listOf("$0.99 USD", "$4.99 USD", "$9.99 USD", "$2.99 USD"), rows.map { it.text(R.id.tv_sku_price) })
        assertEquals("Your station added to the catalogue", rows[2].text(R.id.tv_sku_description))
    }

    @Test
    fun buyingAProductEndsInABillingErrorWithNothingBought() {
        val donations = openDonations()
        // Tapping the first row starts a purchase, which the billing service registered in AppTest
        // answers with error 101.
        donations.rows()[0].performClick()
        // The condition is already true, so this wait only gives queued work a turn before the
        // checks.
        waitUntil { true }

        // The error shows up as an onBillingError line in the Crashlytics log, and isPurchased
        // confirms that nothing was bought.
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").any { it.msg.startsWith("onBillingError: 101") })
        assertFalse(donations.bp!!.isPurchased(DonateConstants.THANKFUL_ITEM))
    }

    @Test
    fun losingTheConnectionShowsTheToastAndResetsThePlayingRow() {
        val main = startMainScreen()
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { list.adapter!!.itemCount == catalogueNames.size }
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val play = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<FloatingActionButton>(R.id.fabButton)!!
        // The play button's tint shows its state: pauseColor while its station plays.
        val pauseColor = ContextCompat.getColor(app, R.color.pauseColor)
        play.performClick()
        await { main.findViewById<View>(R.id.playing_view_toolbar)!!.isShown }
        assertEquals(pauseColor, play.backgroundTintList!!.defaultColor)

        // Drops the active network before the broadcast, so anything the app checks on receipt
        // sees no connection.
        setOnline(false)
        // The reason extra is appended to the noInternetReason text, giving the toast checked
        // below.
        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE").putExtra("reason", "airplane mode"))
        waitUntil { !main.findViewById<View>(R.id.playing_view_toolbar)!!.isShown }

        assertEquals(app.getString(R.string.noInternetReason) + "airplane mode", ShadowToast.getTextOfLatestToast())
        // The row's button no longer has pauseColor, so the playing row was reset.
        assertFalse(pauseColor == play.backgroundTintList!!.defaultColor)
        // Without a reason extra the app shows the plain noInternet text instead.
        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        waitUntil { true }
        assertEquals(app.getString(R.string.noInternet), ShadowToast.getTextOfLatestToast())
    }
}
