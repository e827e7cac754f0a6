/*
 * Shows the station held as selectedDetail in the activity-scoped RadioSelectedViewModel and
 * toggles its playback through RadioService. Playing publishes StopAllPlay, shows progress and
 * starts the service in the foreground with the station as an extra. Stopping sends a STOP_ACTION
 * intent through stopService. Status events from RadioPlayingEvent update isPlaying and
 * serviceRadio and swap the fab icon, and a Stop that arrives while shouldPlay is set starts this
 * station.
 */
package cm.radio7.radio.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import cm.radio7.BaseFragment
import cm.radio7.R
import cm.radio7.databinding.FragmentRadioDetailBinding
import cm.radio7.radio.Constants
import cm.radio7.radio.model.RadioDataEntity
import cm.radio7.radio.radiolist.RadioSelectedViewModel
import cm.radio7.utils.service.RadioService
import cm.radio7.utils.service.event.RadioPlayingEvent
import cm.radio7.utils.service.event.RadioStatus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class RadioDetailFragment : BaseFragment() {

    private var _binding: FragmentRadioDetailBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView has set _binding to null.
     */
    private val binding: FragmentRadioDetailBinding
        get() = _binding!!

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var radioPlayingEvent: RadioPlayingEvent

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so a selection made elsewhere in that activity is visible here;
     * viewModelFactory must already be injected when this is first read.
     */
    private val vmSelected: RadioSelectedViewModel by activityViewModels { viewModelFactory }

    /**
     * Covers any station the service plays, not only the one shown here.
     */
    private var isPlaying: Boolean = false
    /**
     * Stays true from the play request until a Play event arrives, so Stop events in between leave
     * the progress bar visible.
     */
    private var isStoppingOthers = false
    private var playingFromList = false
    /**
     * Set when a tap stops a different station; the next Stop event then starts this one.
     */
    private var shouldPlay = false

    private var serviceRadio: RadioDataEntity? = null
    var radio: RadioDataEntity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRadioDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeds state from the service's static flags, since events sent before the subscription
        // below are not seen here.
        isPlaying = RadioService.isRunning && !RadioService.isPaused

        radioPlayingEvent
            .consume()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { stationStatus ->
                    validateStatus(stationStatus)
                }
            ).addTo(disposables)

        // selectedDetail is the station shown, selected is the one reported as playing; only when
        // their ids match and the service is playing does the fab start with the pause icon.
        radio = vmSelected.selectedDetail
        val radioPlaying = vmSelected.selected

        radio?.let { item ->
            binding.titleDetail.text = item.name
            binding.cityDetail.text = item.city

            // With a null or empty description the layout's own text stays.
            if (!item.description.isNullOrEmpty()) {
                binding.descriptionDetail.text = item.description
            }

            Glide.with(requireContext())
                .load(item.src)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.thumbnailDetail)

            val id = item.id

            if (radioPlaying != null) {
                if (id == radioPlaying.id) {
                    if (isPlaying) {
                        playingFromList = true
                        serviceRadio = radioPlaying
                        validateNewPlay()
                    }
                }
            }

            binding.fabPlayDetail.setOnClickListener {
                // Example: serviceRadio id 3 and shown id 5 gives shouldPlay true, so the stop is
                // followed by playback of 5 once Stop arrives; if serviceRadio is null the ids
                // also differ.
                if (isPlaying) {
                    validateStopActions()
                } else {
                    playRadioStation()
                }
            }
        }
    }

    private fun validateStopActions() {
        if (isPlaying) {
            // Another station is playing: start this one once the service has stopped
            shouldPlay = (serviceRadio?.id != radio?.id)
            stopRadioStation()
        }
    }

    private fun stopRadioStation() {
        // Progress is hidden at once; the fab icon only changes when a Stop event comes back.
        hideProgress()

        val stopIntent = Intent(requireActivity(), RadioService::class.java).apply {
            action = Constants.STOP_ACTION
        }
        requireContext().stopService(stopIntent)
    }

    private fun playRadioStation() {
        // Does nothing when checkInternetConnection returns false.
        if (checkInternetConnection()) {
            radio?.let { radioItem ->
                isStoppingOthers = true
                radioPlayingEvent.publish(RadioStatus.StopAllPlay(radioItem))

                // Records this station as shown and chosen, for later views.
                vmSelected.selectedDetail = radioItem
                showProgress()
                val intent = Intent(requireActivity(), RadioService::class.java)
                intent.putExtra(Constants.CURRENT_RADIO, radioItem)
                ContextCompat.startForegroundService(requireContext(), intent)
            }
        }
    }

    private fun validateStatus(radioStatus: RadioStatus) {
        when (radioStatus) {
            is RadioStatus.Play -> {
                isPlaying = true
                isStoppingOthers = false
                serviceRadio = radioStatus.stationDataEntity
                validateNewPlay()
            }
            is RadioStatus.UpdateTitle -> Unit
            is RadioStatus.Stop -> {
                isPlaying = false
                validateStop()

                if (shouldPlay) {
                    // Cleared before replaying so a later Stop does not start the station again.
                    shouldPlay = false
                    playRadioStation()
                }
            }
            is RadioStatus.Error -> onErrorUi()
            else -> Unit
        }
    }

    private fun validateNewPlay() {
        Glide.with(requireContext())
            .load(R.drawable.ic_pause)
            .into(binding.fabPlayDetail)

        hideProgress()
    }

    private fun validateStop() {
        Glide.with(requireContext())
            .load(R.drawable.ic_play)
            .into(binding.fabPlayDetail)

        if (!isStoppingOthers) {
            hideProgress()
        }
    }

    private fun onErrorUi() {
        // Hides the spinner and asks the service to stop; the fab icon is left as it is.
        hideProgress()
        stopRadioStation()
    }

    private fun hideProgress() {
        binding.progressDetail.visibility = View.INVISIBLE
    }

    private fun showProgress() {
        binding.progressDetail.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // Cleared before the binding is dropped so no event handler reaches a null binding; clear
        // keeps the composite reusable for the next view.
        disposables.clear()
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance() = RadioDetailFragment()
    }
}
