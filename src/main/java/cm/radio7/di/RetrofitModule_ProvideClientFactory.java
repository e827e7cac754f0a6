/*
 * Supplies an OkHttpClient to Dagger by handing the stored RetrofitModule to the static
 * provideClient, which calls the module's provideClient and fails the not-null check if that
 * returns null.
 */
package cm.radio7.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideClientFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(module);
  }

  public static RetrofitModule_ProvideClientFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideClientFactory(module);
  }

  public static OkHttpClient provideClient(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClient());
  }
}
