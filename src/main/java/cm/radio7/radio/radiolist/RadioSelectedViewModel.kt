/*
 * Holds the currently selected radio entries and provides a coroutine scope bound to this
 * ViewModel. Coroutines launched from it run on the Default dispatcher and are cancelled when the
 * ViewModel is cleared.
 */
package cm.radio7.radio.radiolist

import androidx.lifecycle.ViewModel
import cm.radio7.radio.model.RadioDataEntity
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class RadioSelectedViewModel @Inject constructor() : ViewModel(), CoroutineScope {

    /**
     * These are plain mutable fields, not observable, so a reader sees only whatever value was
     * last assigned.
     */
    var selected: RadioDataEntity? = null
    var selectedDetail: RadioDataEntity? = null

    private val viewModelJob = Job()

    /**
     * Every launch becomes a child of viewModelJob, which is what lets the single cancel call in
     * onCleared stop them all.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelJob + Dispatchers.Default

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

}
