// Stand-in for Cloud Firestore, a remote database that can't be reached here; the app only asks
// for the instance.
package com.google.firebase.firestore

class FirebaseFirestore private constructor() {
    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}
