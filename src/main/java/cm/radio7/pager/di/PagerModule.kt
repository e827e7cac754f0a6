/*
 * Declares a dagger.android injector for each fragment the pager shows, so that each of them can
 * be injected.
 */
package cm.radio7.pager.di

import cm.radio7.radio.favorite.FavoritesFragment
import cm.radio7.radio.featured.FeaturedRadioFragment
import cm.radio7.radio.radiolist.RadioListFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the three fragments that the main screen's pager shows.
 */
@Module
abstract class PagerModule {
    /**
     * Without an entry here, injecting that fragment fails because no injector factory is bound
     * for its class.
     */
    @ContributesAndroidInjector
    abstract fun bindRadioListFragment(): RadioListFragment

    @ContributesAndroidInjector
    abstract fun bindFeaturedFragment(): FeaturedRadioFragment

    @ContributesAndroidInjector
    abstract fun bindFavoritesFragment(): FavoritesFragment
}
