/*
 * Registers how RadioSearchFragment gets injected. The module declares a subcomponent for that
 * fragment and puts the subcomponent's factory into a map keyed by the fragment's class. A
 * dispatching injector can then find the right factory when the fragment asks to be injected.
 */
package cm.radio7.radio.di;

import cm.radio7.radio.filter.RadioSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RadioModule_BindRadioSearchFragment.RadioSearchFragmentSubcomponent.class)
public abstract class RadioModule_BindRadioSearchFragment {

    private RadioModule_BindRadioSearchFragment(){}

    @Binds
    @IntoMap
    @ClassKey(RadioSearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RadioSearchFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface RadioSearchFragmentSubcomponent extends AndroidInjector<RadioSearchFragment>{

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RadioSearchFragment> {}
    }
}
