/*
 * Supplies the main screen's ViewPager2 with one fragment per tab, building a new instance each
 * time the pager asks for a position.
 */
package cm.radio7.pager

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import cm.radio7.R
import cm.radio7.radio.favorite.FavoritesFragment
import cm.radio7.radio.featured.FeaturedRadioFragment
import cm.radio7.radio.radiolist.RadioListFragment

/**
 * The three tabs of the main screen: stations, featured stations and favourites.
 */
class SectionsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * The tab count follows TAB_TITLES, so a new tab needs both a title here and a branch in
     * createFragment.
     */
    override fun getItemCount(): Int = TAB_TITLES.size

    /**
     * Position 2, and any position above it, falls to the favourites fragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> RadioListFragment.newInstance()
        1 -> FeaturedRadioFragment.newInstance()
        else -> FavoritesFragment.newInstance()
    }

    companion object {
        @StringRes
        val TAB_TITLES = intArrayOf(R.string.tab_stations, R.string.tab_featured, R.string.tab_favorites)
    }
}
