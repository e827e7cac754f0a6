/*
 * Event type for UpdateFavoriteEvent; UpdateList carries a list of RadioDataEntity items.
 */
package cm.radio7.utils.service.event

import cm.radio7.radio.model.RadioDataEntity

sealed class FavoriteStatus {
    data class UpdateList(val list: List<RadioDataEntity>) : FavoriteStatus()
}
