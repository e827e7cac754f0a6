/*
 * Describes one radio station as a Room entity, a Gson JSON model and a Parcelable. writeToParcel
 * and the Parcel constructor must stay in step field by field. The order is id, the seven strings,
 * isPlaying as 0 or 1, then playCounter, description, isFeature and isFavorite. Each nullable Int
 * or Boolean is written as a presence flag, and its value follows only when present, so adding or
 * reordering a property means changing both sides the same way.
 */
package cm.radio7.radio.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity
data class RadioDataEntity(
    @PrimaryKey
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("city")
    var city: String = "",
    @SerializedName("url")
    var url: String = "",
    @SerializedName("src")
    var src: String = "",
    @SerializedName("country")
    var country: String = "",
    @SerializedName("letter")
    var letter: String = "",
    @SerializedName("language")
    var language: String = "",
    @SerializedName("isPlaying")
    var isPlaying: Boolean = false,
    @SerializedName("playCounter")
    var playCounter: Int? = 0,
    @SerializedName("description")
    var description: String? = "",
    @ColumnInfo(name = "isFeatured")
    @SerializedName("isFeatured")
    var isFeature: Boolean? = false,
    var isFavorite: Boolean = false
): Parcelable {

    /**
     * The !! on each of the seven non-null strings throws if a null is read there, so the parcel
     * must come from this class's writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(city)
        parcel.writeString(url)
        parcel.writeString(src)
        parcel.writeString(country)
        parcel.writeString(letter)
        parcel.writeString(language)
        parcel.writeInt(if (isPlaying) 1 else 0)
        // For example, playCounter 5 writes 1 then 5, while null writes only 0, matching the
        // conditional read in the constructor.
        playCounter?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(description)
        isFeature?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isFavorite) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RadioDataEntity> {
        override fun createFromParcel(parcel: Parcel): RadioDataEntity {
            return RadioDataEntity(parcel)
        }

        override fun newArray(size: Int): Array<RadioDataEntity?> {
            return arrayOfNulls(size)
        }
    }

}
