/*
 * Gives callers one injected singleton that fronts three local DAOs and a remote catalogue service
 * for cached radio collections, favorites, featured radios and remote fetching. Local methods only
 * forward to their DAO. The remote call goes through the service built once at construction.
 */
package cm.radio7.radio.radiolist

import android.util.Log
import cm.radio7.radio.model.RadioCollectionEntity
import cm.radio7.radio.model.RadioDataEntity
import cm.radio7.radio.room.FavoriteDao
import cm.radio7.radio.room.FeaturedDao
import cm.radio7.radio.room.RadioDao
import cm.radio7.services.RestClient
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RadiosRepository @Inject constructor(private val radioDao: RadioDao, private val favoriteDao: FavoriteDao, private val featuredDao: FeaturedDao) {
    private var apiService: RadioServices?

    init {
        // The service is created once per repository instance, so every remote call reuses it.
        apiService = RestClient.catalogueClient.create(RadioServices::class.java)
    }

    suspend fun getLocalRadioList(): RadioCollectionEntity? {
        return radioDao.getCollections()
    }

    suspend fun insert(collection: RadioCollectionEntity) {
        radioDao.insertRadiosLocal(collection)
    }
    suspend fun deleteAll() {
        radioDao.deleteAll()
    }

    suspend fun insertFavorite(favorite: RadioDataEntity) {
        favoriteDao.insertFavorite(favorite)
    }

    suspend fun getAllFavorites(): List<RadioDataEntity>? {
        return favoriteDao.getAllFavorites()
    }

    /**
     * Taking a Set means equal entries are collapsed before the DAO receives them.
     */
    suspend fun insertFeatured(favorites: Set<RadioDataEntity>) {
        featuredDao.insertFeaturedList(favorites)
    }

    suspend fun getAllFeatured(): List<RadioDataEntity>? {
        return featuredDao.getAllFeatured()
    }

    /**
     * Null means either the service was absent or the call threw; a non-null Response can still
     * hold an unsuccessful HTTP status, so callers should check it.
     */
    suspend fun getRadioList(id: String): Response<RadioCollectionEntity>? {
        return try {
            apiService?.getInfo2(id)
        } catch (e: Exception) {
            Timber.log(Log.ERROR, "Fetch Radios", "-> $e")
            null
        }
    }
}
