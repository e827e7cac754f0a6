package cm.radio7.interfaces

import cm.radio7.radio.model.RadioDataEntity

/**
 * Taps on a station row: its play button and its favourite heart.
 */
interface FabClick {
    fun onClickListener(radio: RadioDataEntity, position: Int)
    fun onFavoriteClickListener(radio: RadioDataEntity)
}
