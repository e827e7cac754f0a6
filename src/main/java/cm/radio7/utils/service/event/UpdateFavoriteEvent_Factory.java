/*
 * Creates UpdateFavoriteEvent objects without dependencies. create() always returns the same
 * factory, but each get() builds a new event.
 */
package cm.radio7.utils.service.event;

import dagger.internal.Factory;

public final class UpdateFavoriteEvent_Factory implements Factory<UpdateFavoriteEvent> {
    @Override
    public UpdateFavoriteEvent get() {
        return newInstance();
    }

    public static UpdateFavoriteEvent_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UpdateFavoriteEvent newInstance() {
        return new UpdateFavoriteEvent();
    }

    /**
     * JVM class initialization builds this instance once, the first time create() reads it.
     */
    private static final class InstanceHolder {
        private static final UpdateFavoriteEvent_Factory INSTANCE = new UpdateFavoriteEvent_Factory();
    }
}
