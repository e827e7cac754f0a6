/*
 * Shows a donation screen that lists store products and starts their purchase through the anjlab
 * BillingProcessor. onCreate inflates the layout, attaches the list adapter and creates the
 * processor. Once the processor reports that it is ready, onBillingInitialized fills the list with
 * one SkuHolder per product found, and each row calls back into buyProduct. The processor is
 * released in onDestroy, and the other billing callbacks only log.
 */
package cm.radio7.donate

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import cm.radio7.BaseActivity
import cm.radio7.databinding.ActivityDonationBinding

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import timber.log.Timber

class DonationActivity : BaseActivity(), BillingProcessor.IBillingHandler {

    /**
     * Stays null when the billing service is unavailable on the device, so every use checks it
     * first.
     */
    var bp: BillingProcessor? = null
    private val contentAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    private lateinit var binding: ActivityDonationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = ActivityDonationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initAllView()
    }

    private fun initAllView() {
        binding.run {
            rvSku.apply {
                layoutManager = LinearLayoutManager(rvSku.context)
                adapter = contentAdapter
            }
        }

        // Without the service no processor is made, onBillingInitialized never fires, and the list
        // stays empty.
        if (BillingProcessor.isIabServiceAvailable(this)) {
            bp = BillingProcessor.newBillingProcessor(this,
                    "YOUR_LICENSE_KEY",
                    this).apply { initialize() }
        }
    }

    /**
     * Passed to each SkuHolder as its click callback; it does nothing when there is no processor
     * or one-time purchases are unsupported.
     */
    private fun buyProduct(sku: String) {
        val processor = bp
        if (processor != null && processor.isOneTimePurchaseSupported) {
            processor.purchase(this, sku)
            // Consumption is requested right after the purchase flow is launched, not in
            // onProductPurchased.
            processor.consumePurchase(sku)
        }
    }

    override fun onDestroy() {
        if (bp != null) bp!!.release()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (bp?.handleActivityResult(requestCode, resultCode, data) == true) super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBillingInitialized() {
        /*
        * Called when BillingProcessor was initialized and it's ready to purchase
        */
        contentAdapter.clear()
        // Clearing first stops a repeated initialization from duplicating rows; a product ID whose
        // listing details come back null is left out of the list.
        arrayListOf(DonateConstants.THANKFUL_ITEM,
                DonateConstants.FEATURED_MONTHLY,
                DonateConstants.ADD_MY_RADIO,
                DonateConstants.GENERAL_SUPPORT).forEach {
            val skuDetails = bp?.getPurchaseListingDetails(it)
            Timber.v(skuDetails.toString())
            val transactionDetails = bp?.getPurchaseTransactionDetails(it)
            Timber.v(transactionDetails.toString())
            Timber.log(Log.INFO, "$skuDetails-$transactionDetails")
            skuDetails?.let { skuDetails -> contentAdapter.add(SkuHolder(skuDetails, ::buyProduct)) }
        }
    }

    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
        /*
        * Called when requested PRODUCT ID was successfully purchased
        */
        Timber.log(Log.INFO, "$productId-$details")
    }

    override fun onPurchaseHistoryRestored() {
        /*
        * Called when purchase history was restored and the list of all owned PRODUCT ID's
        * was loaded from Google Play
        */
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        /*
        * Called when some error occurred
        */
        Timber.tag("onBillingError").e("$errorCode-$error")
    }
}
