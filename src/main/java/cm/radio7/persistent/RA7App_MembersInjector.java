/*
 * Fills RA7App's androidInjector field for Dagger: injectMembers takes a
 * DispatchingAndroidInjector from the provider and assigns it through the static
 * injectAndroidInjector.
 */
package cm.radio7.persistent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RA7App_MembersInjector implements MembersInjector<RA7App> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RA7App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RA7App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RA7App_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RA7App instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Writes the field directly, so androidInjector must stay package-private or wider for this
   * assignment to compile.
   */
  public static void injectAndroidInjector(RA7App instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
