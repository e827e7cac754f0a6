/*
 * Room access to radios in the RadioDataEntity table: inserts replace a row with the same key, and
 * reads filter on the isFavorite flag or fetch by id.
 */
package cm.radio7.radio.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import cm.radio7.radio.model.RadioDataEntity

@Dao
interface FavoriteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavorite(radio: RadioDataEntity)

    @Query("Select * from RadioDataEntity where isFavorite = :isFavorite")
    suspend fun getAllFavorites(isFavorite: Boolean = true): List<RadioDataEntity>

    @Query("Select * from RadioDataEntity where id = :id")
    suspend fun getFavoriteById(id: Int): RadioDataEntity

    /**
     * Clears the whole table, not only favorite rows.
     */
    @Query("Delete from RadioDataEntity")
    suspend fun deleteAll()
}
