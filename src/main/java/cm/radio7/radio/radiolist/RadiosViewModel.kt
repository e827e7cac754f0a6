/*
 * Loads radio lists from a repository, keeps them in memory for filtering, and tracks favorite
 * radios, reporting each outcome as a ScreenState through a single LiveData. A remote list comes
 * in through fetchRadios and is stored with insert. getLocalRadios reads the stored collection
 * back and passes it through updateList, which rebuilds allRadios and the country, language and
 * letter sets. search and resetAll work on allRadios only, so they show nothing until
 * getLocalRadios has succeeded. Favorites load asynchronously in init, so radios are marked as
 * favorites only if that load has finished before updateList runs.
 */
package cm.radio7.radio.radiolist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cm.radio7.auxiliares.ScreenState
import cm.radio7.auxiliares.extension.prepareToCompare
import cm.radio7.radio.filter.ExploreSearchQuery
import cm.radio7.radio.model.RadioCollectionEntity
import cm.radio7.radio.model.RadioDataEntity
import cm.radio7.utils.service.event.FavoriteStatus
import cm.radio7.utils.service.event.UpdateFavoriteEvent
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class RadiosViewModel @Inject constructor(
    private val repository: RadiosRepository,
    private val favoriteUpdateEvent: UpdateFavoriteEvent,
): ViewModel(), CoroutineScope {

    private val states = MutableLiveData<ScreenState<RadiosState>>()
    var allRadios = mutableListOf<RadioDataEntity>()
    private var filteredRadios = mutableListOf<RadioDataEntity>()
    var lastSearchQuery: ExploreSearchQuery? = null
    private var favoriteRadios = mutableListOf<RadioDataEntity>()

    /**
     * Each set holds pairs of a raw value and its looked-up id, and updateList rebuilds them.
     * Equal pairs collapse into one entry.
     */
    var countries = hashSetOf<Pair<String, Int>>()
    var languages = hashSetOf<Pair<String, Int>>()
    var letters = hashSetOf<Pair<String, Int>>()

    private val viewModelJob = Job()
    override val coroutineContext: CoroutineContext
        get() = viewModelJob + Dispatchers.Default

    init {
        prepareFavorites()
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    val  state: MutableLiveData<ScreenState<RadiosState>>
        get() = states
    fun fetchRadios(id: String){
        // Loading is set before the coroutine starts, so observers see it right away.
        states.value = ScreenState.Loading
        viewModelScope.launch {
            val response = repository.getRadioList(id)
            val responseEnt = response?.body()
            if (responseEnt != null){
                Timber.i("response $responseEnt")
                // Only radios whose isFeature is exactly true are stored as featured. A null flag
                // counts as not featured, and a null radios list stores an empty set.
                repository.insertFeatured(responseEnt.radios?.filter { it.isFeature == true }?.toMutableSet() ?: mutableSetOf())
                states.value= ScreenState.Render(RadiosState.SaveRadioList(responseEnt, responseEnt.code))
            }
            else
                states.value = ScreenState.ErrorServer

        }

    }

    /**
     * Any failure of the repository delete is swallowed, so FetchAndSave is emitted whether or not
     * the delete succeeded.
     */
    fun deleteAll(){
        viewModelScope.launch {
            try {
                repository.deleteAll()
            }catch (_: Exception){}
            try {
                states.value = ScreenState.Render(RadiosState.FetchAndSave)
            }catch (_: Exception){
                states.value = ScreenState.Render(RadiosState.FetchAndSave)
            }
        }

    }

    fun insert(collection: RadioCollectionEntity, versionCode: Int) {
        states.value = ScreenState.Loading

        viewModelScope.launch {
            try {
                repository.insert(collection)
                // versionCode is not used here and is only passed on in DataSaved to the observer.
                states.value = ScreenState.Render(RadiosState.DataSaved(versionCode))
            }catch (_: Exception){
                states.value = ScreenState.ErrorServer
            }

        }
    }

    fun getLocalRadios() {
        states.value = ScreenState.Loading
        viewModelScope.launch {
            val radioCollection = repository.getLocalRadioList()
            if (radioCollection != null && radioCollection.radios != null) {
                // updateList runs before the render, so allRadios and the filter sets are ready
                // when observers react.
                updateList(radioCollection.radios!!)
                states.value = ScreenState.Render(RadiosState.ShowCollection(radioCollection.radios!!, radioCollection.code))
            }
            else
                states.value = ScreenState.Render(RadiosState.FetchAndSave)
        }

    }

    fun search(searchQuery: ExploreSearchQuery) {
        lastSearchQuery = searchQuery
        // The same filteredRadios instance is cleared and refilled on each search, and that
        // instance is what ShowAll receives.
        filteredRadios.clear()
        // A radio matches on its name, or on any of the selected country, language or letter
        val data = allRadios.filter {
            (!lastSearchQuery?.searchTerm.isNullOrEmpty() && it.name.prepareToCompare()
                        .contains(lastSearchQuery?.searchTerm.toString().prepareToCompare()))
                    || !(it.country != lastSearchQuery?.selectedCountry
                    && it.language != lastSearchQuery?.selectedLanguage
                    && it.letter != lastSearchQuery?.selectedLetters)
        }

        // Example: with an empty search term and selectedCountry "Spain", every Spanish radio
        // matches whatever its language. A radio named "Rock FM" from France matches only if its
        // language or letter equals the selected one.
        filteredRadios.addAll(data)
        states.value = ScreenState.Render(RadiosState.ShowAll(filteredRadios))

    }

    /**
     * The incoming entities are changed in place, with isFavorite set by matching ids against
     * favoriteRadios, before they are copied into allRadios.
     */
    private fun updateList(mRadios: List<RadioDataEntity>) {
        allRadios.clear()
        countries.clear()
        languages.clear()
        letters.clear()
        for (favorite in favoriteRadios){
            mRadios.find { it.id == favorite.id }?.isFavorite = true
        }
        allRadios.addAll(mRadios)
        val sortedList = mRadios.sortedBy { it.letter }
        for (ent in sortedList){
            val countryValue = RadioCountry.fromCountry(ent.country).countryValueId
            // An id of 0 from the lookup is left out of the set.
            if (countryValue != 0)
                countries.add(Pair(ent.country, countryValue))
            val languageValue = RadioLanguage.fromLanguage(ent.language).languageId
            if (languageValue != 0)
                languages.add(Pair(ent.language, languageValue))
            val letterValue = RadioLetter.fromLetter(ent.letter).letterId
            if (letterValue != 0)
                letters.add(Pair(ent.letter, letterValue))
        }

    }

    /**
     * The query is only recorded. The full allRadios list is rendered unfiltered, and
     * filteredRadios keeps its last contents.
     */
    fun resetAll(searchQuery: ExploreSearchQuery) {
        this.lastSearchQuery = searchQuery
        // Deliver the initial list
        states.value = ScreenState.Render(RadiosState.ShowAll(allRadios))
    }

    /**
     * The database write runs in a coroutine, while the in-memory updates below happen at once,
     * before that write completes.
     */
    fun updateFavorite(favorite: RadioDataEntity) {
        viewModelScope.launch {
            repository.insertFavorite(favorite)
        }
        allRadios.find { it.id == favorite.id}?.isFavorite = favorite.isFavorite
        if (!favorite.isFavorite)
            // Removal matches by id, so the entry passed in need not be the same object as the
            // stored one.
            favoriteRadios.find { it.id == favorite.id }?.let { favoriteRadios.remove(it) }
        else
            favoriteRadios.add(favorite)

        // The live favoriteRadios list itself is published, not a snapshot.
        favoriteUpdateEvent.publish(FavoriteStatus.UpdateList(favoriteRadios))
    }

    private fun prepareFavorites() {
        viewModelScope.launch {
            val result = repository.getAllFavorites()
            // A null result leaves the current favorites unchanged.
            result?.let {
                favoriteRadios.clear()
                favoriteRadios.addAll(it)
            }
        }

    }
    fun prepareFeatured(){
        states.value = ScreenState.Loading
        viewModelScope.launch {
            val result = repository.getAllFeatured()
            result?.let {
                // If the repository returns null, no Render follows and the state stays at
                // Loading.
                states.value = ScreenState.Render(RadiosState.ShowAllFeatured(it.toMutableSet()))
            }
        }

    }
    fun getAllFavorites() {
        states.value = ScreenState.Loading

        viewModelScope.launch {
            val result = repository.getAllFavorites()
            result?.let {
                // This refreshes the in-memory favorites the same way prepareFavorites does, and
                // also renders them.
                favoriteRadios.clear()
                favoriteRadios.addAll(it)
                states.value = ScreenState.Render(RadiosState.ShowAllFavorites(result))
            }
        }

    }

    fun getFavoriteListSize(): Int {
        // This counts the in-memory list, which is 0 until the favorites load started in init has
        // completed.
        return favoriteRadios.size
    }




}
