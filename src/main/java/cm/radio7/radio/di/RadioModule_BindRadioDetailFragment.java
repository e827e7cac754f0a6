/*
 * Registers how RadioDetailFragment gets injected. The module declares a subcomponent for that
 * fragment and puts the subcomponent's factory into a map keyed by the fragment's class. A
 * dispatching injector can then find the right factory when the fragment asks to be injected.
 */
package cm.radio7.radio.di;

import cm.radio7.radio.detail.RadioDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RadioModule_BindRadioDetailFragment.RadioDetailFragmentSubcomponent.class)
public abstract class RadioModule_BindRadioDetailFragment {

    private RadioModule_BindRadioDetailFragment(){}

    @Binds
    @IntoMap
    @ClassKey(RadioDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RadioDetailFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface RadioDetailFragmentSubcomponent extends AndroidInjector<RadioDetailFragment>{

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RadioDetailFragment> {}
    }
}
