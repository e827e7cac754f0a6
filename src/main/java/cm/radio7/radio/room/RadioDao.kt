/*
 * Room access to the MainRadioCollection table, which stores a radio collection as one entity.
 */
package cm.radio7.radio.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import cm.radio7.radio.model.RadioCollectionEntity

@Dao
interface RadioDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRadiosLocal(radioCollection: RadioCollectionEntity)

    /**
     * Returns one entity; if several rows exist, Room maps only the first.
     */
    @Query("Select * from MainRadioCollection")
    suspend fun getCollections(): RadioCollectionEntity

    @Query("Delete from MainRadioCollection")
    suspend fun deleteAll()
}
