package cm.radio7.utils.di;

import cm.radio7.utils.service.RadioService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a Dagger.Android subcomponent for RadioService and binds its factory
 * into the injector map, keyed by the RadioService class.
 */
@Module(subcomponents = ServiceModule_BindRadioService.RadioServiceSubcomponent.class)
public abstract class ServiceModule_BindRadioService {
    /**
     * The module only declares bindings and is never instantiated.
     */
    private ServiceModule_BindRadioService() {
    }

    /**
     * Puts the RadioService subcomponent factory into the injector map under RadioService.class,
     * so injecting a RadioService finds its injector by that class key.
     */
    @Binds
    @IntoMap
    @ClassKey(RadioService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RadioServiceSubcomponent.Factory builder);

    @Subcomponent
    public interface RadioServiceSubcomponent extends AndroidInjector<RadioService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RadioService> {
        }
    }

}
