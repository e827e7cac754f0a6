/*
 * Room type converters that store radio entities, and lists of them, as Gson JSON strings in
 * single columns.
 */
package cm.radio7.radio.room

import androidx.room.TypeConverter

import cm.radio7.radio.model.RadioDataEntity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object RadioTypeConverter {

    private val gson = Gson()

    @JvmStatic
    @TypeConverter
    fun stringToList(data: String?): List<RadioDataEntity> {
        // A null column reads back as an empty list rather than null.
        if (data == null) {
            return emptyList()
        }

        val listType = object : TypeToken<List<RadioDataEntity>>() {}.type
        return gson.fromJson(data, listType)
    }

    @JvmStatic
    @TypeConverter
    fun listToString(someObjects: List<RadioDataEntity>?): String {
        // Gson writes a null list as the text null.
        return gson.toJson(someObjects)
    }


    @TypeConverter
    fun stringToRadioFavorite(data: String?): RadioDataEntity? {
        // A null column yields a default-constructed entity, so this never returns null for null
        // input.
        if (data == null) {
            return RadioDataEntity()
        }

        val radioType = object : TypeToken<RadioDataEntity>() {}.type
        return gson.fromJson(data, radioType)
    }

    @TypeConverter
    fun radioFavoriteToString(radio: RadioDataEntity?): String? {
        return gson.toJson(radio)
    }
}
