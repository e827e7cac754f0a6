/*
 * Fills the radioPlayingEvent field of an already constructed RadioService. injectMembers takes a
 * value from the provider and passes it to the static injectRadioPlayingEvent, which assigns the
 * field directly.
 */
package cm.radio7.utils.service;

import cm.radio7.utils.service.event.RadioPlayingEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioService_MembersInjector implements MembersInjector<RadioService> {
    private final Provider<RadioPlayingEvent> radioPlayingEventProvider;

    public RadioService_MembersInjector(Provider<RadioPlayingEvent> radioPlayingEventProvider) {
        this.radioPlayingEventProvider = radioPlayingEventProvider;
    }

    public static MembersInjector<RadioService> create(Provider<RadioPlayingEvent> radioPlayingEventProvider) {
        return new RadioService_MembersInjector(radioPlayingEventProvider);
    }

    @Override
    public void injectMembers(RadioService instance) {
        // One provider.get() is made per injection, so injecting two services may give them
        // different event objects.
        injectRadioPlayingEvent(instance, radioPlayingEventProvider.get());
    }

    public static void injectRadioPlayingEvent(RadioService instance, RadioPlayingEvent radioPlayingEvent) {
        // The field is written directly, so it must be visible from this package. Any earlier
        // value is overwritten.
        instance.radioPlayingEvent = radioPlayingEvent;
    }
}
