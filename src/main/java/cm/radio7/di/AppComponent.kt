/*
 * Defines the application-wide Dagger graph that joins the listed modules; @Singleton providers in
 * them live as long as one built component. The Application must be passed to the builder before
 * build(), and inject then fills the injectable fields of the app object.
 */
package cm.radio7.di

import android.app.Application

import cm.radio7.MainModule
import cm.radio7.pager.di.PagerModule
import cm.radio7.persistent.RA7App
import cm.radio7.persistent.di.DatabaseModule
import cm.radio7.radio.di.RadioModule
import cm.radio7.utils.di.ServiceModule
import cm.radio7.utils.di.UtilsModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidInjectionModule::class, MainModule::class, UtilsModule::class, ServiceModule::class, PagerModule::class, RadioModule::class, RetrofitModule::class, DatabaseModule::class, ViewModelProviderModule::class])
interface AppComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(app: RA7App)
}
