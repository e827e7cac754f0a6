package cm.radio7.auxiliares

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

/**
 * Sends every Timber log line, and any throwable with it, to crash reporting.
 */
class RemoteLoggingTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("${tag ?: ""}: $message")
        t?.let { crashlytics.recordException(it) }
    }
}
