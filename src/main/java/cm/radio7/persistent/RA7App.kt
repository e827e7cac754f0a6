/*
 * Sets up process-wide services when the app starts: MultiDex in attachBaseContext, then in
 * onCreate Firebase with Crashlytics and a Timber tree, an ExoPlayer user agent, Mobile Ads, and
 * last the Dagger graph that fills androidInjector. The companion keeps a static FirebaseAnalytics
 * handle and a play counter, both shared by the whole process.
 */
package cm.radio7.persistent

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import cm.radio7.auxiliares.RemoteLoggingTree
import cm.radio7.di.DaggerAppComponent

import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import timber.log.Timber

class RA7App : Application() , HasAndroidInjector {

    /**
     * Set only by the inject call at the end of onCreate; because it is lateinit, reading it
     * before that throws.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private var userAgent: String? = null

    companion object {
        lateinit var firebaseAnalytics: FirebaseAnalytics
        var playCounter: Int = 0
    }


    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs here because classes in secondary dex files cannot load until it has been called.
        MultiDex.install(this)
    }


    override fun onCreate() {
        super.onCreate()
        initFirebase()
        userAgent = Util.getUserAgent(this, "ExoPlayer-RA7")
        MobileAds.initialize(this) {}
        // Ad audio plays at one tenth of the app volume; the SDK takes values from 0 to 1.
        MobileAds.setAppVolume(0.1f)
        DaggerAppComponent.builder()
            .application(this)
            .build()
            .inject(this)

    }


    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        FirebaseCrashlytics.getInstance().apply {
            setCrashlyticsCollectionEnabled(true)
        }
        logEvents()
    }

    private fun logEvents() {

        Timber.plant(RemoteLoggingTree())

    }

}
