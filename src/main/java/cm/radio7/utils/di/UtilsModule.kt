/*
 * Supplies user preferences, a network monitor and the Firestore client, the first two built from
 * the Application.
 */
package cm.radio7.utils.di

import android.app.Application

import cm.radio7.utils.NetworkMonitorUtil
import cm.radio7.utils.preferences.IUserPref
import cm.radio7.utils.preferences.UserPrefs

import com.google.firebase.firestore.FirebaseFirestore

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UtilsModule {

    /**
     * Scoped, so every injection shares one UserPrefs; the network monitor binding is unscoped and
     * is built anew for each injection.
     */
    @Singleton
    @Provides
    fun provideUserPref(application: Application): IUserPref = UserPrefs(application)

    @Provides
    fun provideNetworkUtil(application: Application): NetworkMonitorUtil = NetworkMonitorUtil(application)

    @Provides
    fun provideFirestore(): FirebaseFirestore = FirebaseFirestore.getInstance()
}
