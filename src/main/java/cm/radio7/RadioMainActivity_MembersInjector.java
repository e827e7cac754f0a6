/*
 * Fills RadioMainActivity's injected fields from three Dagger providers: a ViewModel factory, a
 * RadioPlayingEvent and an IUserPref. create or the constructor captures the providers, and
 * injectMembers then calls get on each one and assigns the result through the static inject
 * methods. Those static methods can also set one field at a time.
 */
package cm.radio7;

import androidx.lifecycle.ViewModelProvider;

import cm.radio7.utils.preferences.IUserPref;
import cm.radio7.utils.service.event.RadioPlayingEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioMainActivity_MembersInjector implements MembersInjector<RadioMainActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<RadioPlayingEvent> radioPlayingEventProvider;
    private final Provider<IUserPref> prefsProvider;

    public RadioMainActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                             Provider<RadioPlayingEvent> radioPlayingEventProvider,
                                             Provider<IUserPref> prefsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.radioPlayingEventProvider = radioPlayingEventProvider;
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<RadioMainActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                            Provider<RadioPlayingEvent> radioPlayingEventProvider,
                                                            Provider<IUserPref> prefsProvider) {
        return new RadioMainActivity_MembersInjector(viewModelFactoryProvider, radioPlayingEventProvider, prefsProvider);
    }

    /**
     * Calls get on each provider once per call, so repeated injection takes whatever the providers
     * return at that time. The fields are assigned in the order view model factory, playing event,
     * preferences.
     */
    @Override
    public void injectMembers(RadioMainActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectRadioPlayingEvent(instance, radioPlayingEventProvider.get());
        injectPrefs(instance, prefsProvider.get());
    }

    /**
     * Writes the field directly, so the field must be visible from this package and must not be
     * private.
     */
    public static void injectViewModelFactory(RadioMainActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectRadioPlayingEvent(RadioMainActivity instance, RadioPlayingEvent radioPlayingEvent) {
        instance.radioPlayingEvent = radioPlayingEvent;
    }

    public static void injectPrefs(RadioMainActivity instance, IUserPref prefs) {
        instance.prefs = prefs;
    }
}
