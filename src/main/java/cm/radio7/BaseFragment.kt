/*
 * Base fragment with the same connectivity checks and radio-selection analytics as BaseActivity,
 * taking its context from the fragment's host instead of from a parameter. checkInternetConnection
 * reports false while the fragment has no context. radioSelectedEvent logs one bundle under two
 * event names through RA7App's analytics instance.
 */
package cm.radio7

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.Fragment

import cm.radio7.auxiliares.extension.lifecycleActivity
import cm.radio7.persistent.RA7App

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class BaseFragment : Fragment() {

    /**
     * Check the connection
     * @return boolean true when there is an active connection
     */
    fun checkInternetConnection(): Boolean {
        // The return inside apply leaves the whole function, so the false below is reached only
        // while context is null.
        context?.apply {
            val con = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = con.activeNetworkInfo
            // True only when an active network exists and is both connected and available.
            val hasInternet = info != null && info.isConnected && info.isAvailable
            return if (hasInternet) info!!.isConnected else false
        }
        return false
    }

    /**
     * Check the connection
     * @return boolean true when there is an active connection
     */
    fun checkConnectivityWithToast(): Boolean {
        val con =
            lifecycleActivity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = con.activeNetworkInfo
        val hasInternet = info != null && info.isConnected && info.isAvailable
        // Both the system service and the toast come from lifecycleActivity.
        if (!hasInternet) Toast.makeText(lifecycleActivity, getString(R.string.noInternet), Toast.LENGTH_SHORT)
            .show()
        return hasInternet
    }

    /**
     * Event called up every time a user selects a specific radio
     */
    fun radioSelectedEvent(
        radioName: String,
        radioCity: String,
    ) {
        val bundle = Bundle()
        val simpleDateFormat = SimpleDateFormat(
            "yyyy.MM.dd G 'at' HH:mm:ss z",
            Locale.US
        )
        val time = simpleDateFormat.format(Date())

        // The keys and event names match BaseActivity's, so both base classes log identical events
        // for a selection.
        bundle.putString("item_name", radioName)
        bundle.putString(RADIO_NAME, radioName)
        bundle.putString(RADIO_CITY, radioCity)
        bundle.putString(TIME_SELECTED, time)
        RA7App.firebaseAnalytics.logEvent("select_item", bundle)
        RA7App.firebaseAnalytics.logEvent(RADIO_SELECTED, bundle)
    }

    companion object {
        /*Constants about the radio selected*/
        private val RADIO_CITY = "radio_city"
        private val RADIO_NAME = "radio_name"
        private val RADIO_SELECTED = "radio_played"
        private val TIME_SELECTED = "time_played"
        private val IS_FEATURED = "radio_featured"
    }
}
