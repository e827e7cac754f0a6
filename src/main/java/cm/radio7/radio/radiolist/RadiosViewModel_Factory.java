/*
 * Creates RadiosViewModel objects from a repository and the favorite-update event. get draws one
 * value from each stored provider and forwards both values to newInstance. newInstance can also be
 * called directly with ready values, bypassing the providers.
 */
package cm.radio7.radio.radiolist;

import cm.radio7.utils.service.event.UpdateFavoriteEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadiosViewModel_Factory implements Factory<RadiosViewModel> {
  private final Provider<RadiosRepository> repositoryProvider;

  private final Provider<UpdateFavoriteEvent> favoriteUpdateEventProvider;

  public RadiosViewModel_Factory(Provider<RadiosRepository> repositoryProvider,
      Provider<UpdateFavoriteEvent> favoriteUpdateEventProvider) {
    this.repositoryProvider = repositoryProvider;
    this.favoriteUpdateEventProvider = favoriteUpdateEventProvider;
  }

  @Override
  public RadiosViewModel get() {
    // A new view model is built on each call, and this factory itself caches nothing between
    // calls.
    return newInstance(repositoryProvider.get(), favoriteUpdateEventProvider.get());
  }

  public static RadiosViewModel_Factory create(Provider<RadiosRepository> repositoryProvider,
      Provider<UpdateFavoriteEvent> favoriteUpdateEventProvider) {
    return new RadiosViewModel_Factory(repositoryProvider, favoriteUpdateEventProvider);
  }

  public static RadiosViewModel newInstance(RadiosRepository repository,
      UpdateFavoriteEvent favoriteUpdateEvent) {
    return new RadiosViewModel(repository, favoriteUpdateEvent);
  }
}
