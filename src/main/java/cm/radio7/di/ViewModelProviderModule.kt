/*
 * Makes ViewModelFactory the graph's binding for ViewModelProvider.Factory, so anything that
 * injects that interface receives it.
 */
package cm.radio7.di

import androidx.lifecycle.ViewModelProvider

import cm.radio7.utils.ViewModelFactory

import dagger.Binds
import dagger.Module

@Module
internal abstract class ViewModelProviderModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
