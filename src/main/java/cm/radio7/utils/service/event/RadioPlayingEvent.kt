/*
 * Injectable EventBus for RadioStatus; @Singleton gives one shared instance per component.
 */
package cm.radio7.utils.service.event

import cm.radio7.utils.EventBus

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RadioPlayingEvent @Inject constructor() : EventBus<RadioStatus>()
