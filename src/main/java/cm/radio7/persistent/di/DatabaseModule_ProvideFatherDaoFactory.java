/*
 * Supplies a RadioDao for Dagger from the module's provideFatherDao: get first obtains an
 * AppDatabase from dbProvider, then passes both to the static provideFatherDao, which throws if
 * the module returns null.
 */
package cm.radio7.persistent.di;

import cm.radio7.persistent.AppDatabase;
import cm.radio7.radio.room.RadioDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFatherDaoFactory implements Factory<RadioDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideFatherDaoFactory(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RadioDao get() {
    // Each call asks dbProvider again; whether the same database comes back depends on how that
    // provider is scoped.
    return provideFatherDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideFatherDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideFatherDaoFactory(module, dbProvider);
  }

  public static RadioDao provideFatherDao(DatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideFatherDao(db));
  }
}
