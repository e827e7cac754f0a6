/*
 * Creates RadiosRepository objects from three data-access objects for radios, favorites and
 * featured entries. The factory keeps providers rather than the DAOs themselves, so each get
 * fetches them at that moment and passes them to newInstance, which calls the constructor.
 */
package cm.radio7.radio.radiolist;

import cm.radio7.radio.room.FavoriteDao;
import cm.radio7.radio.room.FeaturedDao;
import cm.radio7.radio.room.RadioDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadiosRepository_Factory implements Factory<RadiosRepository> {
  private final Provider<RadioDao> radioDaoProvider;

  private final Provider<FavoriteDao> favoriteDaoProvider;

  private final Provider<FeaturedDao> featuredDaoProvider;

  public RadiosRepository_Factory(Provider<RadioDao> radioDaoProvider,
      Provider<FavoriteDao> favoriteDaoProvider, Provider<FeaturedDao> featuredDaoProvider) {
    this.radioDaoProvider = radioDaoProvider;
    this.favoriteDaoProvider = favoriteDaoProvider;
    this.featuredDaoProvider = featuredDaoProvider;
  }

  @Override
  public RadiosRepository get() {
    // Each call builds a new repository. Whether the DAOs are shared across calls depends only on
    // what the providers return, and the arguments follow the constructor's order: radio,
    // favorite, featured.
    return newInstance(radioDaoProvider.get(), favoriteDaoProvider.get(), featuredDaoProvider.get());
  }

  public static RadiosRepository_Factory create(Provider<RadioDao> radioDaoProvider,
      Provider<FavoriteDao> favoriteDaoProvider, Provider<FeaturedDao> featuredDaoProvider) {
    return new RadiosRepository_Factory(radioDaoProvider, favoriteDaoProvider, featuredDaoProvider);
  }

  public static RadiosRepository newInstance(RadioDao radioDao, FavoriteDao favoriteDao,
      FeaturedDao featuredDao) {
    return new RadiosRepository(radioDao, favoriteDao, featuredDao);
  }
}
