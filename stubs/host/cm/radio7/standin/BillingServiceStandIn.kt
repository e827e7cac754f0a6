// Stand-in for the app store's billing service (com.android.vending.billing.IInAppBillingService,
// whose AIDL stub the billing library ships), which can't be had here. It says that billing is
// supported, lists the products of stubs/billing/products.json, holds no purchases and answers
// every purchase unpaid. register() makes Robolectric's package manager resolve the billing intent
// and bindService hand out this binder, so the library's own code runs against it.
package cm.radio7.standin

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.android.vending.billing.IInAppBillingService
import com.google.gson.Gson
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.io.File

class BillingServiceStandIn(productFile: File) : IInAppBillingService.Stub() {

    private class Product(val productId: String, val title: String, val description: String, val price: String, val currency: String)

    private val products = Gson().fromJson(productFile.readText(), Array<Product>::class.java).associateBy { it.productId }

    override fun isBillingSupported(apiVersion: Int, packageName: String?, type: String?) = OK

    override fun getSkuDetails(apiVersion: Int, packageName: String?, type: String?, skus: Bundle): Bundle {
        // Every product is reported with type inapp whatever type is asked, unlike the real
        // service, which reports subscriptions as subs.
        val details = skus.getStringArrayList("ITEM_ID_LIST").orEmpty().mapNotNull { products[it] }.map {
            JSONObject().put("productId", it.productId).put("type", "inapp").put("title", it.title)
                .put("description", it.description).put("price", it.price).put("price_currency_code", it.currency)
                .toString()
        }
        return response(OK).apply { putStringArrayList("DETAILS_LIST", ArrayList(details)) }
    }

    override fun getPurchases(apiVersion: Int, packageName: String?, type: String?, token: String?) = response(OK).apply {
        listOf("INAPP_PURCHASE_ITEM_LIST", "INAPP_PURCHASE_DATA_LIST", "INAPP_DATA_SIGNATURE_LIST")
            .forEach { putStringArrayList(it, arrayListOf()) }
    }

    override fun getBuyIntent(apiVersion: Int, packageName: String?, sku: String?, type: String?, payload: String?) =
        response(UNPAID)

    override fun consumePurchase(apiVersion: Int, packageName: String?, purchaseToken: String?) = ITEM_NOT_OWNED

    override fun stub(apiVersion: Int, packageName: String?, type: String?) = UNSUPPORTED

    override fun getBuyIntentToReplaceSkus(
        apiVersion: Int, packageName: String?, oldSkus: List<String>?, newSku: String?, type: String?, payload: String?
    ) = response(UNPAID)

    override fun getBuyIntentExtraParams(
        apiVersion: Int, packageName: String?, sku: String?, type: String?, payload: String?, extraParams: Bundle?
    ) = response(UNPAID)

    /**
     * History is never served here, unlike the real service, which returns past purchases.
     */
    override fun getPurchaseHistory(apiVersion: Int, packageName: String?, type: String?, token: String?, extraParams: Bundle?) =
        response(UNSUPPORTED)

    override fun isBillingSupportedExtraParams(apiVersion: Int, packageName: String?, type: String?, extraParams: Bundle?) =
        UNSUPPORTED

    private fun response(code: Int) = Bundle().apply { putInt("RESPONSE_CODE", code) }

    companion object {
        private const val OK = 0
        private const val UNSUPPORTED = 3
        /** BILLING_RESPONSE_RESULT_ERROR: the payment is never made. */
        private const val UNPAID = 6
        private const val ITEM_NOT_OWNED = 8

        fun register(app: Application) {
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")
            val component = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
            val service = ServiceInfo().apply { packageName = component.packageName; name = component.className }
            shadowOf(app.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply { serviceInfo = service })
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                intent, component, BillingServiceStandIn(File("stubs/billing/products.json"))
            )
        }
    }
}
