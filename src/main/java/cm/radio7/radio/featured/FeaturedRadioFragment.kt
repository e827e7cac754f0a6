/*
 * Shows the featured radios in a grid and opens a detail screen when one is played. onViewCreated
 * subscribes to the fragment-scoped RadiosViewModel state, builds the grid, then calls
 * prepareFeatured. Each state reaches onChanged, which passes Render states through updateUI to
 * validateRadios and toggles the progress bar and empty view. Playing a radio stores it in the
 * activity-scoped RadioSelectedViewModel before RadioDetailFragment is added. The binding exists
 * only between onCreateView and onDestroyView.
 */
package cm.radio7.radio.featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import cm.radio7.R
import cm.radio7.auxiliares.ScreenState
import cm.radio7.auxiliares.extension.lifecycleActivity
import cm.radio7.databinding.FragmentGenericListBinding
import cm.radio7.librerias.GridSpacingItemDecoration
import cm.radio7.radio.detail.RadioDetailFragment
import cm.radio7.radio.item.FeaturedItem
import cm.radio7.radio.model.RadioDataEntity
import cm.radio7.radio.radiolist.RadioSelectedViewModel
import cm.radio7.radio.radiolist.RadiosState
import cm.radio7.radio.radiolist.RadiosViewModel
import com.xwray.groupie.GroupieAdapter
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlin.math.roundToInt

class FeaturedRadioFragment : DaggerFragment() {

    /**
     * Null outside the view lifecycle; binding throws if read then, so any code touching views
     * must run while the view exists.
     */
    private var _binding: FragmentGenericListBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val radiosViewModel: RadiosViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity, so the selected radio outlives this fragment and is shared with
     * other fragments of the same activity.
     */
    private val vmSelected: RadioSelectedViewModel by activityViewModels { viewModelFactory }

    /**
     * Created once per fragment instance, so it survives view recreation and is reattached in
     * onViewCreated.
     */
    private val contentAdapter = GroupieAdapter()

    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentGenericListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewLifecycleOwner stops delivery after onDestroyView, when binding is null. Observing
        // before prepareFeatured ensures the resulting states are received.
        radiosViewModel.state.observe(viewLifecycleOwner, Observer { onChanged(it) })

        val columnsMenu = resources.getInteger(R.integer.columnsMenu)
        binding.genericRecyclerView.layoutManager = GridLayoutManager(requireContext(), columnsMenu)
        binding.genericRecyclerView.addItemDecoration(GridSpacingItemDecoration(columnsMenu, dpToPx(), true))
        binding.genericRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.genericRecyclerView.adapter = contentAdapter

        // Runs on every view creation, so returning from the back stack requests the list again.
        radiosViewModel.prepareFeatured()
    }


    private fun validateRadios(radios: Set<RadioDataEntity>) {
        hideProgress()
        // Clearing first makes repeated ShowAllFeatured states replace the items rather than
        // append them; an empty set leaves the grid empty and shows the message.
        contentAdapter.clear()

        if (radios.isNotEmpty()) {
            radios.forEach {
                contentAdapter.add(FeaturedItem(it, ::onPlayRadio))
            }
            hideEmptyView()
        } else {
            showEmptyView()
        }
    }


    private fun showEmptyView() {
        binding.apply {
            noRadiosGenericTv.visibility = View.VISIBLE
            noRadiosGenericTv.text = getString(R.string.no_featured_radios)
            genericAnimationView.visibility = View.VISIBLE
        }
    }


    private fun hideEmptyView() {
        binding.apply {
            noRadiosGenericTv.visibility = View.GONE
            genericAnimationView.visibility = View.GONE
        }
    }


    private fun onPlayRadio(radioData: RadioDataEntity) {
        vmSelected.selectedDetail = radioData
        // add rather than replace keeps this fragment underneath, and the back stack entry lets
        // Back remove the detail. commitAllowingStateLoss does not throw after state is saved, but
        // the transaction may then be lost. A null activity skips navigation silently.
        lifecycleActivity?.supportFragmentManager?.beginTransaction()
            ?.add(
                android.R.id.content,
                RadioDetailFragment.newInstance()
            )
            ?.addToBackStack(null)
            ?.commitAllowingStateLoss()
    }


    private fun dpToPx(dp: Int = 3): Int {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        )
        // Rounded to the nearest pixel, e.g. the default 3 dp at density 1.5 gives 4.5 px, which
        // becomes 5.
        return px.roundToInt()
    }


    /**
     * Null states are ignored; Loading shows the progress bar, and any other non-Render state only
     * hides it.
     */
    private fun onChanged(screenState: ScreenState<RadiosState>?) {
        screenState?.let { state ->
            when (state) {
                is ScreenState.Render -> updateUI(state.renderState)
                ScreenState.Loading -> showProgress()
                else -> hideProgress()
            }
        }
    }

    /**
     * Only ShowAllFeatured changes the list; any other render state just hides the progress bar.
     */
    private fun updateUI(renderState: Any) {

        when (renderState) {
            is RadiosState.ShowAllFeatured -> {
                validateRadios(renderState.radios)
            }
            else -> hideProgress()
        }
    }


    private fun hideProgress() {
        // INVISIBLE rather than GONE keeps the bar's layout space.
        binding.progressBar.visibility = View.INVISIBLE
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The view is destroyed while the fragment may remain on the back stack; dropping the
        // binding stops it holding the old views.
        _binding = null
    }


    companion object {
        fun newInstance(): FeaturedRadioFragment {
            return FeaturedRadioFragment()
        }
    }
}
