/*
 * A Room database with two entity tables, read through three DAOs and handed out as one
 * process-wide instance by getInstance.
 */
package cm.radio7.persistent

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import cm.radio7.radio.model.RadioCollectionEntity
import cm.radio7.radio.model.RadioDataEntity
import cm.radio7.radio.room.FavoriteDao
import cm.radio7.radio.room.FeaturedDao
import cm.radio7.radio.room.RadioDao
import cm.radio7.radio.room.RadioTypeConverter

/**
 * The catalogue (MainRadioCollection) and the favourite and featured stations (RadioDataEntity).
 */
@Database(entities = [RadioCollectionEntity::class, RadioDataEntity::class], version = 1, exportSchema = false)
@TypeConverters(RadioTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getRadioDAO(): RadioDao

    abstract fun getFavoriteDao(): FavoriteDao

    abstract fun getFeaturedDao(): FeaturedDao

    companion object {
        /**
         * Renaming the file makes Room open a new, empty database instead of the existing one.
         */
        private const val DATABASE_NAME = "ra7.db"

        /**
         * Volatile, so a thread that skips the lock still sees an instance that another thread has
         * written.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: the fast path reads instance without the lock, and the second
         * check inside the lock stops two racing first callers from each building a database.
         */
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()
                .also { instance = it }
        }
    }
}
