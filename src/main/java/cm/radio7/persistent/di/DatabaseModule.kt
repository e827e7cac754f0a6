/*
 * Tells Dagger how to get the Room database and its three DAOs.
 */
package cm.radio7.persistent.di

import android.app.Application

import cm.radio7.persistent.AppDatabase
import cm.radio7.radio.room.FavoriteDao
import cm.radio7.radio.room.FeaturedDao
import cm.radio7.radio.room.RadioDao

import dagger.Module
import dagger.Provides

/**
 * None of these methods has a scope, so each injection calls getInstance again and asks it for a
 * fresh DAO.
 */
@Module
class DatabaseModule {

    @Provides
    fun provideManager(app: Application): AppDatabase {
        return AppDatabase.getInstance(app.applicationContext)
    }

   @Provides
    fun provideFatherDao(db: AppDatabase): RadioDao  {
        return db.getRadioDAO()
    }

   @Provides
    fun provideFavoriteDao(db: AppDatabase):FavoriteDao {
        return db.getFavoriteDao()
   }
    @Provides
    fun provideFeaturedDao(db: AppDatabase):FeaturedDao {
        return db.getFeaturedDao()
    }

}
