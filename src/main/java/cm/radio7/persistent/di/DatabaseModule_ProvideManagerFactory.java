/*
 * Supplies the AppDatabase for Dagger: get takes the Application from appProvider and passes it
 * with the stored module to the static provideManager, which calls the module's provideManager and
 * rejects a null result.
 */
package cm.radio7.persistent.di;

import android.app.Application;

import cm.radio7.persistent.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideManagerFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> appProvider;

  public DatabaseModule_ProvideManagerFactory(DatabaseModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    // Every get calls the module again; single-instance behaviour can come only from a provider
    // that wraps this factory.
    return provideManager(module, appProvider.get());
  }

  public static DatabaseModule_ProvideManagerFactory create(DatabaseModule module,
      Provider<Application> appProvider) {
    return new DatabaseModule_ProvideManagerFactory(module, appProvider);
  }

  public static AppDatabase provideManager(DatabaseModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideManager(app));
  }
}
