/*
 * Injectable EventBus for FavoriteStatus, shared as one instance within its @Singleton component.
 */
package cm.radio7.utils.service.event

import cm.radio7.utils.EventBus

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateFavoriteEvent @Inject constructor() : EventBus<FavoriteStatus>()
