/*
 * Adds RadioListFragment to Dagger's class-keyed map of injector factories and declares the
 * subcomponent behind that entry, so the dispatching injector can inject the fragment.
 */
package cm.radio7.pager.di;

import cm.radio7.radio.radiolist.RadioListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PagerModule_BindRadioListFragment.RadioListFragmentSubcomponent.class)
public abstract class PagerModule_BindRadioListFragment
{
	private PagerModule_BindRadioListFragment() {}

	@ClassKey(RadioListFragment.class)
	@IntoMap
	@Binds
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RadioListFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface RadioListFragmentSubcomponent extends AndroidInjector<RadioListFragment>
	{
		/**
		 * Dagger generates the implementation of this factory, and the Binds method above places
		 * it into the map.
		 */
		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<RadioListFragment> {}
	}
}
