/*
 * Supplies a FeaturedDao for Dagger: get resolves an AppDatabase from dbProvider, then the static
 * provideFeaturedDao asks the module for the DAO on that database and throws if the module returns
 * null.
 */
package cm.radio7.persistent.di;

import cm.radio7.persistent.AppDatabase;
import cm.radio7.radio.room.FeaturedDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFeaturedDaoFactory implements Factory<FeaturedDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideFeaturedDaoFactory(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FeaturedDao get() {
    // The database is resolved before the module call because the DAO is obtained from it, so a
    // failure building the database surfaces here.
    return provideFeaturedDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideFeaturedDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideFeaturedDaoFactory(module, dbProvider);
  }

  public static FeaturedDao provideFeaturedDao(DatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturedDao(db));
  }
}
