// Stand-in for Firebase Analytics, a remote service that can't be reached here: it logs each event.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.i(TAG, "$name ${params?.keySet()?.associateWith { params.get(it) }}")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"

        @JvmStatic
        fun getInstance(context: Context) = FirebaseAnalytics()
    }
}
