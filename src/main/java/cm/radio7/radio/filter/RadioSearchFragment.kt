/*
 * Shows the radio search screen by building a SearchAndroidView wired to the RadiosViewModel
 * shared across the activity, so searches and resets change the same view model the other
 * fragments of that activity use. The view is created in onCreateView and gets the filter data and
 * last query in onViewCreated. A search or a reset then leaves the screen by popping the back
 * stack.
 */
package cm.radio7.radio.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import cm.radio7.radio.radiolist.RadiosViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class RadioSearchFragment : DaggerFragment() {
    companion object {
        fun newInstance() = RadioSearchFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity and built by the injected factory, so viewModelFactory must be set
     * before this is first read.
     */
    private val radiosViewModel: RadiosViewModel by activityViewModels { viewModelFactory }

    private lateinit var searchView: SearchView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        searchView = SearchAndroidView(inflater, container, radiosViewModel::search).apply {
            setOnSearchListener { goBack() }
            setOnResetListener { resetList(it) }
        }

        return searchView.viewRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchView.setDataFilterListener(
            radiosViewModel.countries,
            radiosViewModel.languages,
            radiosViewModel.letters,
            radiosViewModel.lastSearchQuery
        )
    }

    private fun resetList(searchQuery: ExploreSearchQuery) {
        radiosViewModel.resetAll(searchQuery)
        goBack()
    }

    private fun goBack() {
        // Uses the activity's fragment manager, so the top entry of the activity's back stack is
        // popped, and nothing happens if that stack is empty.
        requireActivity().run {
            supportFragmentManager.popBackStack()
        }
    }

}
