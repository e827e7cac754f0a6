/*
 * Fills in a RadioSearchFragment when it is injected: first the dispatching Android injector
 * through the DaggerFragment helper, then the ViewModelProvider.Factory into its viewModelFactory
 * field.
 */
package cm.radio7.radio.filter;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RadioSearchFragment_MembersInjector implements MembersInjector<RadioSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Read only inside injectMembers, so the factory's provider decides whether fragments share one
   * factory or each get a new one.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RadioSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * create matches the constructor; the static inject methods let a caller set one field without
   * the other.
   */
  public static MembersInjector<RadioSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RadioSearchFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RadioSearchFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RadioSearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write, so viewModelFactory has to be non-private and mutable for this to
    // compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
