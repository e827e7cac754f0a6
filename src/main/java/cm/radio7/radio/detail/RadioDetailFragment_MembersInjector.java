/*
 * Fills three fields of RadioDetailFragment for Dagger: the radio-playing event, the ViewModel
 * factory and the container of Rx subscriptions. injectMembers pulls one value from each provider
 * and hands it to the matching static setter, and each setter can also be called on its own.
 */
package cm.radio7.radio.detail;

import androidx.lifecycle.ViewModelProvider;

import cm.radio7.utils.service.event.RadioPlayingEvent;

import dagger.MembersInjector;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RadioDetailFragment_MembersInjector implements MembersInjector<RadioDetailFragment> {
  private final Provider<RadioPlayingEvent> radioPlayingEventProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public RadioDetailFragment_MembersInjector(Provider<RadioPlayingEvent> radioPlayingEventProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.radioPlayingEventProvider = radioPlayingEventProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<RadioDetailFragment> create(
      Provider<RadioPlayingEvent> radioPlayingEventProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new RadioDetailFragment_MembersInjector(radioPlayingEventProvider, viewModelFactoryProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(RadioDetailFragment instance) {
    // Fields are set in declaration order, but no setter reads another field, so the order carries
    // no dependency.
    injectRadioPlayingEvent(instance, radioPlayingEventProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each injection calls the provider once; whether each fragment gets its own
    // CompositeDisposable depends on how that provider is scoped.
    injectDisposables(instance, disposablesProvider.get());
  }

  /**
   * The static setters assign the fields directly, so those fields must stay non-private for this
   * class to compile.
   */
  public static void injectRadioPlayingEvent(RadioDetailFragment instance,
      RadioPlayingEvent radioPlayingEvent) {
    instance.radioPlayingEvent = radioPlayingEvent;
  }

  public static void injectViewModelFactory(RadioDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDisposables(RadioDetailFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }
}
