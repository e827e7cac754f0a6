/*
 * Base activity that gives subclasses a Preferences instance, connectivity checks and analytics
 * logging for radio selection. onCreate must run before preferences is read. The connectivity
 * helpers query ConnectivityManager on each call and keep no state, and two of them show a toast
 * when no connection is found. radioSelectedEvent builds one Bundle and logs it under two event
 * names through the application-wide analytics instance on RA7App.
 */
package cm.radio7

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import cm.radio7.auxiliares.Preferences
import cm.radio7.persistent.RA7App

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class BaseActivity : AppCompatActivity() {

    /**
     * Set only in onCreate after super.onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences: Preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = Preferences(this)
    }

    /**
     * Get the connection type we can be currently
     */
    fun getConnectionType(context: Context): Int {
        // The result codes are 0 for no connection or an unknown transport, 1 for cellular, 2 for
        // Wi-Fi and 3 for VPN. The result stays 0 whenever the manager or the active network is
        // missing.
        var hasConnection = 0

        // Check what connection type we have
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= 23) {
            if (cm == null) return hasConnection
            val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return hasConnection
            // Transports are tested in the order Wi-Fi, cellular, VPN. A VPN running over Wi-Fi
            // therefore reports 2, not 3, and a network with none of these transports keeps 0.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) hasConnection =
                2 // Wifi
            else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) hasConnection =
                1 // Data
            else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) hasConnection =
                3
        } else {
            // Before API 23 the single legacy NetworkInfo type decides, and any other type maps to
            // 0.
            if (cm == null) return hasConnection
            val netInfo = cm.activeNetworkInfo ?: return hasConnection
            hasConnection = when (netInfo.type) {
                ConnectivityManager.TYPE_MOBILE -> {
                    1
                }
                ConnectivityManager.TYPE_WIFI -> {
                    2
                }
                ConnectivityManager.TYPE_VPN -> {
                    3
                }
                else -> {
                    0
                }
            }
        }
        return hasConnection
    }

    /**
     * Show a toast and return a value with the status
     * @param mContext
     * @param mIntent
     * @return boolean condition
     */
    fun showInternetError(mContext: Context, mIntent: Intent): Boolean {
        val con = mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = con.activeNetworkInfo
        // Unlike the other checks, a network that is still connecting counts as available here.
        val hasInternet = info != null && info.isConnectedOrConnecting
        // The reason extra comes from the intent passed in, such as a connectivity broadcast. A
        // null or empty reason shows the plain noInternet message; otherwise noInternetReason is
        // shown with the reason appended.
        val reason = mIntent.getStringExtra("reason")
        if (!hasInternet) {
            if (reason != null && reason != "") Toast.makeText(
                mContext,
                resources.getString(R.string.noInternetReason) + reason, Toast.LENGTH_SHORT
            ).show() else Toast.makeText(mContext, resources.getString(R.string.noInternet), Toast.LENGTH_SHORT).show()
        }
        return hasInternet
    }

    /**
     * Check the connection
     * @param mContext
     * @return boolean true when there is an active connection
     */
    fun checkInternetConnection(mContext: Context): Boolean {
        val con = mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = con.activeNetworkInfo
        // True only when an active network exists and is both connected and available. The return
        // below re-reads isConnected, which this check already required.
        val hasInternet = info != null && info.isConnected && info.isAvailable
        return if (hasInternet) info!!.isConnected else false
    }

    /**
     * Check the connection and toasting about it
     * @return boolean when there is an active connection
     */
    fun checkConnectivityWithToast(mContext: Context): Boolean {
        var con = mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var info = con.activeNetworkInfo
        val hasInternet = info != null && info.isConnected && info.isAvailable
        // The toast is shown on this activity, not on mContext, which only supplies the
        // ConnectivityManager.
        if (!hasInternet) Toast.makeText(this, getString(R.string.noInternet), Toast.LENGTH_SHORT).show()
        return hasInternet
    }

    fun errorCause(): String? {
        // Reads the reason extra of the intent that started this activity, or null when it was not
        // passed.
        return intent.getStringExtra("reason")
    }

    /**
     * Event called up every time a user selects a specific radio
     */
    fun radioSelectedEvent(
        radioName: String,
        radioCity: String,
    ) {
        val bundle = Bundle()
        // A new formatter is built on every call, and Locale.US keeps the era and time zone labels
        // from following the device language.
        val simpleDateFormat = SimpleDateFormat(
            "yyyy.MM.dd G 'at' HH:mm:ss z",
            Locale.US
        )
        val time = simpleDateFormat.format(Date())

        // The radio name goes under both item_name and radio_name. The same bundle is then logged
        // as select_item and as the custom radio_played event.
        bundle.putString("item_name", radioName)
        bundle.putString(RADIO_NAME, radioName)
        bundle.putString(RADIO_CITY, radioCity)
        bundle.putString(TIME_SELECTED, time)
        RA7App.firebaseAnalytics.logEvent("select_item", bundle)
        RA7App.firebaseAnalytics.logEvent(RADIO_SELECTED, bundle)
    }

    /**
     * Private parameter keys and the event name for the custom radio_played event.
     */
    companion object {
        /*Constants about the radio selected*/
        private val RADIO_CITY = "radio_city"
        private val RADIO_NAME = "radio_name"
        private val RADIO_SELECTED = "radio_played"
        private val TIME_SELECTED = "time_played"
    }
}
