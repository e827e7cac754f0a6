/*
 * Room access to featured radios in the shared RadioDataEntity table; single and set inserts
 * replace any row whose key already exists.
 */
package cm.radio7.radio.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import cm.radio7.radio.model.RadioDataEntity

@Dao
interface FeaturedDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFeatured(radio: RadioDataEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFeaturedList(radio: Set<RadioDataEntity>)

    @Query("Select * from RadioDataEntity where isFeatured = :isFeatured")
    suspend fun getAllFeatured(isFeatured: Boolean = true): List<RadioDataEntity>

    @Query("Select * from RadioDataEntity where id = :id")
    suspend fun getFavoriteById(id: Int): RadioDataEntity

    /**
     * Deletes every row in the table, so favorite rows are removed along with featured ones.
     */
    @Query("Delete from RadioDataEntity")
    suspend fun deleteAll()
}
