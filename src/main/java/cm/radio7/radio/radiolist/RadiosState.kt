/*
 * Sealed list of screen states for the radio list, so a when over them must cover every variant.
 * Objects are signals without data, while classes carry radios or a version code.
 */
package cm.radio7.radio.radiolist

import cm.radio7.radio.model.RadioCollectionEntity
import cm.radio7.radio.model.RadioDataEntity

sealed class RadiosState {
    object FetchAndSave : RadiosState()
    object FavoriteRadioSaved : RadiosState()
    object FavoriteEmpty : RadiosState()
    class ShowAllFeatured (var radios: Set<RadioDataEntity>): RadiosState()
    class ShowAllFavorites(var radios: List<RadioDataEntity>): RadiosState()
    /**
     * Unlike ShowCollection, this carries the whole collection entity rather than a flat list.
     */
    class SaveRadioList(var radios: RadioCollectionEntity, var versionCode: Int): RadiosState()
    class ShowCollection(var radios: MutableList<RadioDataEntity>, var versionCode: Int): RadiosState()
    class ShowAll(var radios: MutableList<RadioDataEntity>): RadiosState()
    class UpdateTitle(var text: String): RadiosState()
    class DataSaved (var versionCode: Int): RadiosState()
}
