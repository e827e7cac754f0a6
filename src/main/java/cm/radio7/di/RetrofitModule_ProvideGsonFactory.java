/*
 * Supplies Gson to Dagger through one path: get hands the stored RetrofitModule to the static
 * provideGson, which calls the module's provideGson and fails the not-null check if that returns
 * null.
 */
package cm.radio7.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideGsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideGsonFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static RetrofitModule_ProvideGsonFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
