/*
 * Adds RadioMainActivity to Dagger's map of Android injector factories, keyed by its class, and
 * declares the subcomponent whose factory builds the injector for each activity instance.
 */
package cm.radio7;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_BindRadioMainActivity.RadioMainActivitySubcomponent.class)
public abstract class MainModule_BindRadioMainActivity {
    private MainModule_BindRadioMainActivity() {
    }

    /**
     * Binds rather than provides: Dagger supplies the subcomponent's Factory and places it in the
     * map.
     */
    @Binds
    @ClassKey(RadioMainActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RadioMainActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface RadioMainActivitySubcomponent extends AndroidInjector<RadioMainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RadioMainActivity> {
        }
    }
}
