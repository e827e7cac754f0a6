/*
 * Produces a FavoriteDao on each get() by taking the database from the AppDatabase provider and
 * passing it to DatabaseModule.provideFavoriteDao.
 */
package cm.radio7.persistent.di;

import cm.radio7.persistent.AppDatabase;
import cm.radio7.radio.room.FavoriteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFavoriteDaoFactory implements Factory<FavoriteDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideFavoriteDaoFactory(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FavoriteDao get() {
    // The database provider is asked on every call, so whether callers share one database depends
    // on how that provider is bound.
    return provideFavoriteDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideFavoriteDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideFavoriteDaoFactory(module, dbProvider);
  }

  public static FavoriteDao provideFavoriteDao(DatabaseModule instance, AppDatabase db) {
    // A null returned by the module method throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteDao(db));
  }
}
