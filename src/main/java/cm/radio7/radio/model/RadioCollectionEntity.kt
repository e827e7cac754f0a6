/*
 * Holds a numeric code and an optional list of radio entries, kept by Room in the
 * MainRadioCollection table and mapped by Gson from the JSON keys code and radios. The Parcel
 * constructor reads back exactly what writeToParcel writes, in the same order: code, a presence
 * flag, then the count and each entry written by RadioDataEntity.writeToParcel.
 */
package cm.radio7.radio.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "MainRadioCollection")
data class RadioCollectionEntity(
    @PrimaryKey
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("radios")
    val radios: MutableList<RadioDataEntity>? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            val length = parcel.readInt()
            mutableListOf<RadioDataEntity>().apply {
                for(i in 1..length) {
                    add(RadioDataEntity.createFromParcel(parcel))
                }
            }
        } else { null }
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        radios?.let {
            parcel.writeInt(1)
            parcel.writeInt(radios.size)
            radios.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RadioCollectionEntity> {
        override fun createFromParcel(parcel: Parcel): RadioCollectionEntity {
            return RadioCollectionEntity(parcel)
        }

        override fun newArray(size: Int): Array<RadioCollectionEntity?> {
            return arrayOfNulls(size)
        }
    }

}
