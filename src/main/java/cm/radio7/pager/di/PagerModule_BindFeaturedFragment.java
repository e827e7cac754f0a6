/*
 * Registers an AndroidInjector factory for FeaturedRadioFragment in Dagger's class-keyed injector
 * map, so dispatching injection can reach the subcomponent that injects that fragment.
 */
package cm.radio7.pager.di;

import cm.radio7.radio.featured.FeaturedRadioFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PagerModule_BindFeaturedFragment.FeaturedRadioFragmentSubcomponent.class)
public abstract class PagerModule_BindFeaturedFragment
{
	private PagerModule_BindFeaturedFragment() {}

	/**
	 * The map entry is keyed by this class, so the dispatching injector finds this factory only
	 * for FeaturedRadioFragment instances.
	 */
	@ClassKey(FeaturedRadioFragment.class)
	@IntoMap
	@Binds
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeaturedRadioFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface FeaturedRadioFragmentSubcomponent extends AndroidInjector<FeaturedRadioFragment>
	{
		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<FeaturedRadioFragment> {}
	}
}
