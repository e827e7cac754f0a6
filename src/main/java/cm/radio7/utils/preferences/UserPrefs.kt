/*
 * Keeps three station strings and two integers in one private SharedPreferences file; each getter
 * reads its own key and each setter writes it.
 */
package cm.radio7.utils.preferences

import android.content.Context

import cm.radio7.radio.Constants

import javax.inject.Inject

/**
 * IUserPref kept in the app's shared preferences.
 */
class UserPrefs @Inject constructor(context: Context) : IUserPref {

    /**
     * MODE_PRIVATE limits the file to this app.
     */
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * An unset key reads as the empty string, and the elvis keeps the getter non-null; apply()
     * updates memory at once and writes to disk in the background, so a read right after a set
     * already sees the new value.
     */
    override var radioName: String
        get() = prefs.getString(RADIO_NAME_KEY, "") ?: ""
        set(value) = prefs.edit().putString(RADIO_NAME_KEY, value).apply()

    override var radioUrl: String
        get() = prefs.getString(RADIO_URL_KEY, "") ?: ""
        set(value) = prefs.edit().putString(RADIO_URL_KEY, value).apply()

    override var radioCity: String
        get() = prefs.getString(RADIO_CITY_KEY, "") ?: ""
        set(value) = prefs.edit().putString(RADIO_CITY_KEY, value).apply()

    /**
     * Reads 0 when nothing has been stored; both integer keys come from Constants, while the
     * string keys are defined below.
     */
    override var playingNow: Int
        get() = prefs.getInt(Constants.PLAYING_NOW_KEY, 0)
        set(value) = prefs.edit().putInt(Constants.PLAYING_NOW_KEY, value).apply()

    override var versionCode: Int
        get() = prefs.getInt(Constants.VERSION_CODE_LATEST_DATA_PREF_KEY, 0)
        set(value) = prefs.edit().putInt(Constants.VERSION_CODE_LATEST_DATA_PREF_KEY, value).apply()

    companion object {
        // Changing this name or any key below loses the values stored under the old one.
        private const val PREFS_NAME = "ra7_preferences"
        private const val RADIO_NAME_KEY = "radioName"
        private const val RADIO_URL_KEY = "radioUrl"
        private const val RADIO_CITY_KEY = "radioCity"
    }
}
