/*
 * Adds SplashActivity to Dagger's map of Android injector factories under its class key, and
 * declares the subcomponent whose factory builds an injector per activity instance.
 */
package cm.radio7;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class MainModule_BindSplashActivity {
    private MainModule_BindSplashActivity() {
    }

    @Binds
    @ClassKey(SplashActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }
}
