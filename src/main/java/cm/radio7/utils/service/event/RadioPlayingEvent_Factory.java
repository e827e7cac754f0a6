/*
 * Creates RadioPlayingEvent objects with no dependencies. create() returns one shared factory,
 * while get() builds a new event each time.
 */
package cm.radio7.utils.service.event;

import dagger.internal.Factory;

public final class RadioPlayingEvent_Factory implements Factory<RadioPlayingEvent> {
    @Override
    public RadioPlayingEvent get() {
        return newInstance();
    }

    public static RadioPlayingEvent_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RadioPlayingEvent newInstance() {
        return new RadioPlayingEvent();
    }

    /**
     * The holder defers building the shared factory until create() first touches it.
     */
    private static final class InstanceHolder {
        private static final RadioPlayingEvent_Factory INSTANCE = new RadioPlayingEvent_Factory();
    }
}
