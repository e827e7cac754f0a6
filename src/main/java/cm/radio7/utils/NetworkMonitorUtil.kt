/*
 * Watches connectivity and reports each change through the result callback, as true with a
 * ConnectionType or as false with null when offline. Callers assign result, then call register,
 * and later call unregister on the same instance. On Android P and newer it registers a default
 * network callback; on older versions it registers a broadcast receiver for connectivity changes.
 * isNetworkAvailable gives a one-off check that does not depend on registration.
 */
package cm.radio7.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class NetworkMonitorUtil @Inject constructor(context: Context) {

    /**
     * Must be assigned before register or any connectivity event, because the callbacks call it
     * unguarded and would throw UninitializedPropertyAccessException.
     */
    lateinit var result: (Boolean, ConnectionType?) -> Unit

    private var mContext = context

    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    val isNetworkAvailable: Boolean
        get() {
            val cm = mContext.getSystemService(Context.CONNECTIVITY_SERVICE)
            if (cm is ConnectivityManager) {
                val netInfo = cm.activeNetworkInfo
                return netInfo != null && netInfo.isConnected
            }
            return false
        }

    fun register() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val connectivityManager =
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager

            networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onLost(network: Network) {
                    super.onLost(network)
                    result(false, null)
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    // Every transport other than Wi-Fi, for example Ethernet, is reported as
                    // Cellular.
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        result(true, ConnectionType.Wifi)
                    } else {
                        result(true, ConnectionType.Cellular)
                    }
                }
            }

            // The default network callback reports nothing when no network exists, so the offline
            // state is sent up front, but only if result is already set.
            if (connectivityManager.activeNetwork == null) {
                if (::result.isInitialized) {
                    result(false, null)
                }
            }

            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val intentFilter = IntentFilter().apply {
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            }
            mContext.registerReceiver(networkChangeReceiver, intentFilter)
        }
    }

    /**
     * Created with the instance, so it already exists whenever register or unregister uses it on
     * older Android versions.
     */
    private val networkChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (activeNetwork != null) {
                // Only TYPE_WIFI counts as Wifi; any other active network type is reported as
                // Cellular.
                when (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                    true -> {
                        result(true, ConnectionType.Wifi)
                    }

                    else -> {
                        result(true, ConnectionType.Cellular)
                    }
                }
            } else {
                result(false, null)
            }
        }
    }

    fun unregister() {
        // Exceptions, such as unregistering before register or unregistering twice, are caught and
        // logged instead of thrown.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val connectivityManager =
                    mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                connectivityManager.unregisterNetworkCallback(networkCallback)
            } else {
                mContext.unregisterReceiver(networkChangeReceiver)
            }
        } catch (error: Exception) {
            Timber.tag("unregister").e(error)
        }
    }

}
