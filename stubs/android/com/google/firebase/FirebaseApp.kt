// Stand-in for Firebase, a remote service that can't be reached here: it logs what it receives.
package com.google.firebase

import android.content.Context
import android.util.Log

class FirebaseApp private constructor() {
    companion object {
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp {
            Log.i("FirebaseApp", "initializeApp ${context.packageName}")
            return FirebaseApp()
        }
    }
}
