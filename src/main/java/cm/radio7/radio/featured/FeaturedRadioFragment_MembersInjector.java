/*
 * Injects a FeaturedRadioFragment's two fields: injectMembers pulls a DispatchingAndroidInjector
 * and a ViewModelProvider.Factory from their providers and stores them in the fragment.
 */
package cm.radio7.radio.featured;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeaturedRadioFragment_MembersInjector implements MembersInjector<FeaturedRadioFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches whatever instances
   * they yield at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeaturedRadioFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeaturedRadioFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FeaturedRadioFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeaturedRadioFragment instance) {
    // The DaggerFragment part comes first and sets the injector that the fragment offers to
    // fragments nested in it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeaturedRadioFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay visible to this package; making it
    // private would stop this line from compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
