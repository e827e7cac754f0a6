/*
 * Dagger module whose two ContributesAndroidInjector methods generate injectors, letting
 * RadioDetailFragment and RadioSearchFragment receive their injected members.
 */
package cm.radio7.radio.di

import cm.radio7.radio.detail.RadioDetailFragment
import cm.radio7.radio.filter.RadioSearchFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@Suppress("Unused")
abstract class RadioModule {
    @ContributesAndroidInjector
    abstract fun bindRadioDetailFragment(): RadioDetailFragment

    @ContributesAndroidInjector
    abstract fun bindRadioSearchFragment(): RadioSearchFragment
}
