/*
 * Maps language codes to enum entries, each carrying a display string resource. fromLanguage
 * lowercases its input and returns the matching entry, or UNKNOWN.
 */
package cm.radio7.radio.radiolist

import androidx.annotation.StringRes
import cm.radio7.R
import java.util.Locale

enum class RadioLanguage(
    val languageValue: String,
    @StringRes val languageId: Int
) {
    EN("en", R.string.en_language),
    ES("es", R.string.es_language),
    PT("pt", R.string.pt_language),
    FR("fr", R.string.fr_language),
    IT("it", R.string.it_language),
    /**
     * UNKNOWN's resource id of 0 resolves to no string.
     */
    UNKNOWN("", 0);

    companion object {
        fun fromLanguage(language: String): RadioLanguage {
            // For example, "FR" lowercases to "fr" and returns FR, while "de" matches no branch
            // and returns UNKNOWN.
            val lang = language.lowercase(Locale.getDefault())
            return when(lang){
                EN.languageValue -> EN
                ES.languageValue -> ES
                PT.languageValue -> PT
                FR.languageValue -> FR
                IT.languageValue -> IT
                else -> UNKNOWN
            }
        }
    }

}
