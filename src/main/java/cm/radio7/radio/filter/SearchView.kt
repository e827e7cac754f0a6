/*
 * Contract for a filter view: exposes its root, takes country, language and letter option sets
 * with any previous query, and registers reset and search callbacks.
 */
package cm.radio7.radio.filter

import android.view.View

interface SearchView {
    val viewRoot: View

    fun setDataFilterListener(
        countryData: HashSet<Pair<String, Int>>,
        languageData: HashSet<Pair<String, Int>>,
        letterData: HashSet<Pair<String, Int>>,
        previousSearch: ExploreSearchQuery?
    )

    fun setOnResetListener(listener: (ExploreSearchQuery) -> Unit)

    fun setOnSearchListener(listener: () -> Unit)
}
