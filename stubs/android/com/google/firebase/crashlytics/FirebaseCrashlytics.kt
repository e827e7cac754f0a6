// Stand-in for Firebase Crashlytics, a remote crash-reporting service that can't be reached here:
// it logs what it receives.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun setCrashlyticsCollectionEnabled(enabled: Boolean) = Log.i(TAG, "collection enabled: $enabled")

    fun log(message: String) = Log.i(TAG, message)

    fun recordException(throwable: Throwable) = Log.w(TAG, throwable)

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
