/*
 * Editable data-class form of the search criteria, with every filter defaulting to an empty
 * string.
 */
package cm.radio7.radio.filter

data class  MutableExploreSearchQuery(
    override var searchTerm: String = "",
    override var selectedCountry: String = "",
    override var selectedLanguage: String = "",
    override var selectedLetters: String = ""
):  ExploreSearchQuery
