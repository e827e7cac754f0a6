/*
 * Shows the user's favorite radios in a grid and opens a detail screen when one is tapped. Lists
 * reach the screen two ways: the RadiosViewModel state LiveData, which answers the getAllFavorites
 * request made in onViewCreated, and the UpdateFavoriteEvent stream, which pushes new lists later.
 * Both paths refill the shared GroupieAdapter with FavoriteItem rows and then switch between the
 * grid and the empty message. The binding exists only between onCreateView and onDestroyView, and
 * onDestroyView also clears the Rx subscriptions.
 */
package cm.radio7.radio.favorite

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import cm.radio7.R
import cm.radio7.auxiliares.ScreenState
import cm.radio7.auxiliares.extension.lifecycleActivity
import cm.radio7.databinding.FragmentFavoriteListBinding
import cm.radio7.librerias.GridSpacingItemDecoration
import cm.radio7.radio.detail.RadioDetailFragment
import cm.radio7.radio.item.FavoriteItem
import cm.radio7.radio.model.RadioDataEntity
import cm.radio7.radio.radiolist.RadioSelectedViewModel
import cm.radio7.radio.radiolist.RadiosState
import cm.radio7.radio.radiolist.RadiosViewModel
import cm.radio7.utils.service.event.FavoriteStatus
import cm.radio7.utils.service.event.UpdateFavoriteEvent
import com.xwray.groupie.GroupieAdapter
import dagger.android.support.DaggerFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

class FavoritesFragment : DaggerFragment() {

    ///\\\ Aqui se implementa el Dependency Injection
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the favorite-event subscription; it is cleared in onDestroyView, so each new view
     * subscribes again.
     */
    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var favoriteUpdate: UpdateFavoriteEvent

    ///\\\ Aqui se implementa el ViewModel
    private val radiosViewModel: RadiosViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity, so the radio stored in selectedDetail outlives this fragment and is
     * shared with other fragments of the same activity.
     */
    private val vmSelected: RadioSelectedViewModel by activityViewModels { viewModelFactory }

    companion object {

        fun newInstance(): FavoritesFragment = FavoritesFragment()
    }
///\\\ Aqui yo puedo definir el binding
    private var _binding: FragmentFavoriteListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every UI helper below must run
     * only while the view exists.
     */
    private val binding get() = _binding!!

    private val contentAdapter = GroupieAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentFavoriteListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This stream is not tied to viewLifecycleOwner; only disposables.clear() in onDestroyView
        // stops it from touching a destroyed binding.
        favoriteUpdate.consume()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { validateStatus(it) }
            ).addTo(disposables)
        radiosViewModel.state.observe(viewLifecycleOwner) {
            onChanged(it)
        }

        val spanCount = resources.getInteger(R.integer.columnsMenu)
        // With includeEdge set, the spacing is also applied along the outer edges of the grid, not
        // only between cells.
        val includeEdge = true

        binding.genericRecyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), spanCount)
            // dpToPx() uses its default of 3 dp, so on a screen with density 2.0 the spacing is 6
            // px.
            addItemDecoration(GridSpacingItemDecoration(spanCount, dpToPx(), includeEdge))
            itemAnimator = DefaultItemAnimator()
            adapter = contentAdapter
        }

        // The result arrives asynchronously through the state observer, which calls onChanged,
        // then updateUI, then validateRadios.
        radiosViewModel.getAllFavorites()
    }

    private fun validateStatus(status: FavoriteStatus) {
        when (status) {
            is FavoriteStatus.UpdateList -> updateRadios(status.list)
        }
    }

    private fun validateRadios(radios: List<RadioDataEntity>) {
        // The progress bar is hidden in both cases.
        if (radios.isNotEmpty()) showRadios(radios) else showEmptyView()
        hideProgress()
    }

    /**
     * Called for each pushed event. When the list is non-empty, validateRadios rebuilds the items
     * again through showRadios. When it is empty, the adapter stays cleared and the empty view
     * appears.
     */
    private fun updateRadios(list: List<RadioDataEntity>) {
        contentAdapter.clear()
        list.forEach { radio -> contentAdapter.add(FavoriteItem(radio, ::onPlayRadio)) }
        validateRadios(list)
    }

    private fun showEmptyView() {
        binding.noRadiosGenericTv.visibility = View.VISIBLE
        binding.noRadiosGenericTv.text = this.getString(R.string.no_favorite_radios)
        binding.genericAnimationView.visibility = View.VISIBLE
    }

    private fun hideEmptyView() {
        binding.noRadiosGenericTv.visibility = View.GONE
        binding.genericAnimationView.visibility = View.GONE
    }

    private fun onPlayRadio(data: RadioDataEntity) {
        vmSelected.selectedDetail = data
        // If lifecycleActivity is null, nothing is opened. Adding the fragment over
        // android.R.id.content places it on top of the current screen, and the back stack entry
        // lets Back remove it. commitAllowingStateLoss allows the commit even after the state has
        // been saved.
        this.lifecycleActivity?.supportFragmentManager?.beginTransaction()
            ?.add(android.R.id.content, RadioDetailFragment.newInstance())
            ?.addToBackStack(null)
            ?.commitAllowingStateLoss()
    }

    private fun dpToPx(dp: Int = 3): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).roundToInt()
    }

    private fun showRadios(radios: List<RadioDataEntity>) {
        contentAdapter.clear()
        radios.forEach { radio ->
            contentAdapter.add(
                FavoriteItem(
                    radio,
                    ::onPlayRadio,
                )
            )
        }
        hideEmptyView()
    }

    private fun onChanged(state: ScreenState<out RadiosState>?) {
        when (state) {
            // A null state is ignored. Loading shows the progress bar, and any other non-Render
            // state hides it.
            null -> Unit
            is ScreenState.Render -> updateUI(state.renderState)
            ScreenState.Loading -> showProgress()
            else -> hideProgress()
        }
    }

    private fun updateUI(renderState: Any?) {
        when (renderState) {
            is RadiosState.ShowAllFavorites -> validateRadios(renderState.radios)
            else -> hideProgress()
        }
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.INVISIBLE
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // Disposing first ensures no event callback reaches the binding after it is set to null.
        disposables.clear()
        super.onDestroyView()
        _binding = null
    }
}
