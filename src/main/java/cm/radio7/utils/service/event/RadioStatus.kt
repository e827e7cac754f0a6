/*
 * Playback events sent over RadioPlayingEvent; Play and StopAllPlay need a station, Stop accepts
 * null, and Error is one shared object.
 */
package cm.radio7.utils.service.event

import cm.radio7.radio.model.RadioDataEntity

sealed class RadioStatus {
    data class Play(val stationDataEntity: RadioDataEntity) : RadioStatus()
    data class UpdateTitle(val title: String) : RadioStatus()
    data class Stop(val stationDataEntity: RadioDataEntity?) : RadioStatus()
    data class StopAllPlay(val stationDataEntity: RadioDataEntity) : RadioStatus()
    object Error : RadioStatus()
}
