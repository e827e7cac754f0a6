/*
 * Dagger module whose @ContributesAndroidInjector method generates a subcomponent that lets
 * RadioService be injected.
 */
package cm.radio7.utils.di

import cm.radio7.utils.service.RadioService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceModule {

    @ContributesAndroidInjector
    abstract fun bindRadioService(): RadioService

}
