package cm.radio7.pager.di;

import cm.radio7.radio.favorite.FavoritesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class (FavoritesFragment) to the
 * corresponding Subcomponent factory class (FavoritesFragmentSubcomponent).
 */
@dagger.Module(subcomponents = PagerModule_BindFavoritesFragment.FavoritesFragmentSubcomponent.class)
public abstract class PagerModule_BindFavoritesFragment {
  /**
   * Private constructor: the class only carries bindings and is never instantiated.
   */
  private PagerModule_BindFavoritesFragment() {}

  /**
   * Adds the subcomponent factory to the class-keyed map, so injecting a FavoritesFragment finds
   * its injector under FavoritesFragment.class.
   */
  @ClassKey(FavoritesFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoritesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FavoritesFragment> {}
  }
}
