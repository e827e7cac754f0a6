/*
 * Read-only search criteria (free text plus country, language and letter filters) that can be
 * serialized.
 */
package cm.radio7.radio.filter

import java.io.Serializable

interface ExploreSearchQuery: Serializable {
    val searchTerm: String
    val selectedCountry: String
    val selectedLanguage: String
    val selectedLetters: String
}
