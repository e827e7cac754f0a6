/*
 * Contract for a typed event channel: publish pushes values, and consume observes them.
 */
package cm.radio7.utils

import io.reactivex.rxjava3.core.Observable

interface IEvent<T> {
    fun publish(t: T)
    fun consume(): Observable<T>
}
