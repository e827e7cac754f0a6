/*
 * Hot event stream: published values reach only current subscribers of the relay, never later
 * ones.
 */
package cm.radio7.utils

import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.core.Observable

open class EventBus<T> : IEvent<T> {
    private val relay = PublishRelay.create<T>()

    override fun publish(t: T) {
        relay.accept(t)
    }

    override fun consume(): Observable<T> = relay
}
