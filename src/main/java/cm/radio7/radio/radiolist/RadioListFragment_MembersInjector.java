/*
 * Sets the four injectable fields of a RadioListFragment: the view model factory, the
 * playing-radio event, the user preferences and the disposables. The constructor stores the
 * providers. injectMembers asks each provider for one value and passes it to a static setter that
 * writes the field directly, which requires those fields to be visible within this package. Unlike
 * the favorites injector, no inherited injector field is set here.
 */
package cm.radio7.radio.radiolist;

import androidx.lifecycle.ViewModelProvider;

import cm.radio7.utils.preferences.IUserPref;
import cm.radio7.utils.service.event.RadioPlayingEvent;

import dagger.MembersInjector;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RadioListFragment_MembersInjector implements MembersInjector<RadioListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RadioPlayingEvent> radioPlayingEventProvider;

  private final Provider<IUserPref> preferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public RadioListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RadioPlayingEvent> radioPlayingEventProvider, Provider<IUserPref> preferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.radioPlayingEventProvider = radioPlayingEventProvider;
    this.preferencesProvider = preferencesProvider;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<RadioListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RadioPlayingEvent> radioPlayingEventProvider,
      Provider<IUserPref> preferencesProvider, Provider<CompositeDisposable> disposablesProvider) {
    return new RadioListFragment_MembersInjector(viewModelFactoryProvider, radioPlayingEventProvider, preferencesProvider, disposablesProvider);
  }

  /**
   * Each get happens on every call. Injecting the same fragment twice therefore fetches values
   * again and overwrites the earlier fields, and an unscoped provider would supply new objects.
   */
  @Override
  public void injectMembers(RadioListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRadioPlayingEvent(instance, radioPlayingEventProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectDisposables(instance, disposablesProvider.get());
  }

  public static void injectViewModelFactory(RadioListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRadioPlayingEvent(RadioListFragment instance,
      RadioPlayingEvent radioPlayingEvent) {
    instance.radioPlayingEvent = radioPlayingEvent;
  }

  /**
   * The field is typed by the IUserPref interface, so any implementation of that interface can be
   * passed in directly.
   */
  public static void injectPreferences(RadioListFragment instance, IUserPref preferences) {
    instance.preferences = preferences;
  }

  public static void injectDisposables(RadioListFragment instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }
}
