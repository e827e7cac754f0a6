/*
 * Supplies a CompositeDisposable to Dagger: get passes the module held since construction to the
 * static provideCompositeDisposable, which calls the module's method on every request.
 */
package cm.radio7.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class RetrofitModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideCompositeDisposableFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static RetrofitModule_ProvideCompositeDisposableFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(RetrofitModule instance) {
    // checkNotNullFromProvides throws on a null from the module, so this path never hands a null
    // container to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
