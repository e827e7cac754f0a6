/*
 * Builds a new mutable query from any search query, field by field.
 */
@file:JvmName("MutableExploreSearchQueryKt")

package cm.radio7.radio.filter

fun ExploreSearchQuery.toMutableExploreSearchQuery() =
    MutableExploreSearchQuery(searchTerm, selectedCountry, selectedLanguage, selectedLetters)
