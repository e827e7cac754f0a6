/*
 * Fills the injectable fields of a FavoritesFragment from four providers. The constructor or
 * create stores the providers. injectMembers then pulls one value from each provider and hands it
 * to a static setter, which assigns the fragment's field directly, so those fields must stay
 * visible within this package. The static setters can also be called on their own to set one field
 * to a given value without any provider.
 */
package cm.radio7.radio.favorite;

import androidx.lifecycle.ViewModelProvider;

import cm.radio7.utils.service.event.UpdateFavoriteEvent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UpdateFavoriteEvent> favoriteUpdateProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public FavoritesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UpdateFavoriteEvent> favoriteUpdateProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.favoriteUpdateProvider = favoriteUpdateProvider;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UpdateFavoriteEvent> favoriteUpdateProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new FavoritesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, favoriteUpdateProvider, disposablesProvider);
  }

  /**
   * The inherited DaggerFragment injector is set before the fragment's own fields, so superclass
   * members are filled first. Each provider's get runs once per call here, so whether two
   * fragments share a value depends on how that provider is bound.
   */
  @Override
  public void injectMembers(FavoritesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFavoriteUpdate(instance, favoriteUpdateProvider.get());
    injectDisposables(instance, disposablesProvider.get());
  }

  public static void injectViewModelFactory(FavoritesFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFavoriteUpdate(FavoritesFragment instance,
      UpdateFavoriteEvent favoriteUpdate) {
    instance.favoriteUpdate = favoriteUpdate;
  }

  /**
   * The value is assigned as given, so calling this again replaces the fragment's previous
   * disposables object rather than merging into it.
   */
  public static void injectDisposables(FavoritesFragment instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }
}
