/*
 * Dagger module that lets SplashActivity and RadioMainActivity receive field injection through
 * generated Android injectors. It also binds RadiosViewModel and RadioSelectedViewModel into a map
 * of ViewModel implementations keyed by their class.
 */
package cm.radio7

import androidx.lifecycle.ViewModel

import cm.radio7.radio.radiolist.RadioSelectedViewModel
import cm.radio7.radio.radiolist.RadiosViewModel
import cm.radio7.utils.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class MainModule {
    @ContributesAndroidInjector
    abstract fun bindSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun bindRadioMainActivity(): RadioMainActivity

    /**
     * Each binding adds one map entry, and a second binding with the same key fails at compile
     * time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RadiosViewModel::class)
    internal abstract fun bindRadiosViewModel(viewModel: RadiosViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RadioSelectedViewModel::class)
    internal abstract fun bindRadioSelectedViewModel(viewModel: RadioSelectedViewModel): ViewModel
}
