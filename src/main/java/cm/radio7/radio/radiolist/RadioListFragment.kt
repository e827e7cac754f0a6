/*
 * Shows radio stations in a grid and keeps play state, the playing toolbar and favorites in step
 * with a background RadioService. Data loading is driven by the ScreenState stream of
 * RadiosViewModel: each RadiosState calls the next view-model step until a list is shown. Taps
 * start or stop the service through intents, but the adapter's play and pause markers change only
 * when RadioStatus events come back from RadioPlayingEvent. The fields isPlaying, startProcessing
 * and station, plus the companion ids playedBefore and playNow, carry this state between clicks
 * and events. Plays past an app-wide counter, and favorites past a limit, go through a rewarded-ad
 * dialog.
 */
package cm.radio7.radio.radiolist

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import cm.radio7.BaseFragment
import cm.radio7.R
import cm.radio7.auxiliares.ScreenState
import cm.radio7.databinding.FragmentRadioListBinding
import cm.radio7.interfaces.FabClick
import cm.radio7.librerias.GridSpacingItemDecoration
import cm.radio7.persistent.RA7App
import cm.radio7.radio.Constants
import cm.radio7.radio.RadiosAdapter
import cm.radio7.radio.model.RadioCollectionEntity
import cm.radio7.radio.model.RadioDataEntity
import cm.radio7.utils.preferences.IUserPref
import cm.radio7.utils.service.RadioService
import cm.radio7.utils.service.event.RadioPlayingEvent
import cm.radio7.utils.service.event.RadioStatus

import com.example.flatdialoglibrary.dialog.FlatDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import dagger.android.support.AndroidSupportInjection

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import kotlin.math.roundToInt

import timber.log.Timber

/**
 * Implements FabClick so that RadiosAdapter sends item and favorite taps back to this fragment.
 */
class RadioListFragment : BaseFragment(), FabClick {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var preferences: IUserPref

    @Inject
    lateinit var radioPlayingEvent: RadioPlayingEvent

    /**
     * Set only between onCreateView and onDestroyView. Through the !! getter, any use outside that
     * window throws.
     */
    private var _binding: FragmentRadioListBinding? = null

    private val binding get() = _binding!!

    /**
     * Status for the Radio station
     */
    private var isPlaying: Boolean = false

    /**
     * True from the moment a foreground start is requested until the service answers with Play,
     * Stop, Error or StopAllPlay. While it is set, startPlayingValidation refuses to start another
     * station.
     */
    private var startProcessing = false

    /**
     * Activity-scoped, so the same instances are shared with the activity and any other fragment
     * using activityViewModels.
     */
    private val radiosViewModel: RadiosViewModel by activityViewModels { viewModelFactory }

    private val vmSelected: RadioSelectedViewModel by activityViewModels { viewModelFactory }

    private var radiosAdapter: RadiosAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The factory is lateinit, so injection has to finish before onViewCreated resolves the
        // view models.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRadioListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts early so that an ad is more likely to be ready by the time a dialog's
        // watch button is pressed.
        createAndLoadRewardedAd()

        initObservers()
        radiosAdapter = RadiosAdapter(requireContext(), this)
        val columnsMenu = resources.getInteger(R.integer.columnsMenu)
        val layoutManager = GridLayoutManager(requireContext(), columnsMenu)

        with(binding.recyclerView) {
            this.layoutManager = layoutManager
            // The spacing is dpToPx() with its default, 3dp converted to pixels.
            addItemDecoration(GridSpacingItemDecoration(columnsMenu, dpToPx(), true))
            itemAnimator = DefaultItemAnimator()
            adapter = radiosAdapter
        }

        with(binding) {
            btnUpdate.setOnClickListener { loadData() }
            // The toolbar pause does something only when the adapter's current radio and the
            // service both report playing.
            playingViewToolbar.fabToolbarPause.setOnClickListener { radioActionValidation() }
        }

        startAnimation()
        loadData()

    }

    override fun onClickListener(radio: RadioDataEntity, position: Int) {
        validateAllRadioStatus(radio)

    }

    override fun onFavoriteClickListener(radio: RadioDataEntity) {
        if (radio.isFavorite) {
            // isFavorite is the requested new state. Removing is always free, and adding is free
            // while the list holds fewer than 2, so the third and later additions go through the
            // ad dialog.
            if (radiosViewModel.getFavoriteListSize() < Constants.DEFAULT_FAVORITE_AMOUNT) {
                radiosViewModel.updateFavorite(radio)
            } else {
                newFavorite = radio
                showAdDialog(true, null)
            }
        } else {

            radiosViewModel.updateFavorite(radio)
        }
    }


    /**
     * Companion vars belong to the class rather than to one fragment, so playedBefore and playNow
     * outlive a recreated fragment.
     */
    companion object {
        private const val TAG = "RA7-Main"
        private const val EMPTY_VALUE = ""
        private const val DEFAULT_RADIO_ID = 0
        /**
         * Previous and current station ids, with DEFAULT_RADIO_ID meaning none. They are the
         * targets for the adapter's setPause and playRadio calls.
         */
        private var playedBefore = DEFAULT_RADIO_ID
        private var playNow = DEFAULT_RADIO_ID
        /**
         * Length in milliseconds of one pass of the title marquee in startAnimation.
         */
        private const val TEN_SECONDS = 10000L

        fun newInstance(): RadioListFragment = RadioListFragment()
    }

    /**
     * Radio last picked by updateCurrentRadio. It is sent to RadioService as the CURRENT_RADIO
     * extra.
     */
    private var station: RadioDataEntity? = null

    /**
     * A favorite waiting for a rewarded ad. It is cleared on reward, on cancel, or when no ad is
     * loaded.
     */
    private var newFavorite: RadioDataEntity? = null

    /**
     * A loaded ad is shown once. After it is dismissed or fails to show, it is set to null and a
     * new one is loaded.
     */
    private var mRewardedAd: RewardedAd? = null

    private var titleAnimator: ValueAnimator? = null

    /**
     * Loading is asynchronous, so mRewardedAd stays null until onAdLoaded, and showAdmob falls
     * back to its no-ad path meanwhile.
     */
    private fun createAndLoadRewardedAd() {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(requireContext(),
            Constants.PLAY_MORE_ADMOB_ID,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Timber.tag(TAG).i("Admob not load ${adError.message}")
                    mRewardedAd = null
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Timber.tag(TAG).i("Admob loaded")
                    mRewardedAd = rewardedAd
                }
            })
    }

    /**
     * isFavorite picks the text pair. selectedRadio is null in the favorite flow and holds the
     * tapped station in the play-limit flow, and it is passed on to showAdmob.
     */
    private fun showAdDialog(
        isFavorite: Boolean,
        selectedRadio: RadioDataEntity?
    ) {

        val title: String
        val subtitle: String
        if (isFavorite) {
            title = getString(R.string.admob_title_favorite)
            subtitle = getString(R.string.admob_subtitle_favorite)
        } else {
            title = getString(R.string.admob_title)
            subtitle = getString(R.string.admob_subtitle)
        }
        val flatDialog = FlatDialog(requireContext())
        flatDialog.setIcon(R.drawable.no_more_music)
            .setTitle(title)
            .setTitleColor(Color.parseColor("#000000"))
            .setSubtitle(subtitle)
            .setSubtitleColor(Color.parseColor("#000000"))
            .setBackgroundColor(Color.parseColor("#FFFFFF"))
            .setFirstButtonColor(Color.parseColor("#ff4564"))
            .setFirstButtonTextColor(Color.parseColor("#FFFFFF"))
            .setFirstButtonText(getString(R.string.admob_watch))
            .setSecondButtonColor(Color.parseColor("#e3e3de"))
            .setSecondButtonTextColor(Color.parseColor("#000000"))
            .setSecondButtonText(getString(R.string.admob_cancel))
            .withFirstButtonListner {
                showAdmob(selectedRadio)
                flatDialog.dismiss()
            }
            .withSecondButtonListner {
                // Cancel reverts the favorite heart. In the play-limit flow newFavorite is null,
                // so nothing changes.
                removeFavoriteUi()
                flatDialog.dismiss()
            }
            .show()


    }

    /**
     * Redraws only the adapter item with the heart off. updateFavorite is not called, so the
     * stored favorite state is left as it was.
     */
    private fun removeFavoriteUi() {
        newFavorite?.copy(isFavorite = false)?.let {
            radiosAdapter?.updateFavoriteUi(it)
        }
        newFavorite = null
    }


    private fun showAdmob(selectedRadio: RadioDataEntity?) {
        if (mRewardedAd != null) {
            // The callback reloads an ad after each dismissal or failure, so a later dialog can
            // show a new one.
            mRewardedAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Timber.tag(TAG).i("Ad was dismissed.")
                    mRewardedAd = null
                    createAndLoadRewardedAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Timber.tag(TAG).i("Ad failed to show.")
                    mRewardedAd = null
                    createAndLoadRewardedAd()
                }

                override fun onAdShowedFullScreenContent() {
                    Timber.tag(TAG).i("Ad showed fullscreen content.")
                }
            }
        }
        if (mRewardedAd != null) {
            mRewardedAd?.show(requireActivity()) { rewardItem ->
                Timber.tag(TAG).i("User earned the reward.")
                // Only the play-limit flow leaves newFavorite null. Resetting the counter there
                // grants a fresh run of MAX_ADMOB_RADIO plays: a counter at the limit goes to 0,
                // and each later tap counts up from there.
                if (newFavorite == null) {
                    RA7App.playCounter = 0
                }
                newFavorite?.let {
                    radiosViewModel.updateFavorite(it)
                    newFavorite = null
                }

                // Starts the station straight away, skipping the counter check in
                // validateAllRadioStatus.
                selectedRadio?.let {
                    startPlayingValidation(it)
                }

            }
        } else {
            // Without an ad, a pending favorite is reverted in the UI and a play-limit tap plays
            // nothing.
            removeFavoriteUi()
            Timber.tag(TAG).i("The rewarded ad wasn't ready yet.")
            createAndLoadRewardedAd()
        }
    }

    override fun onDestroyView() {
        // Clearing the subscriptions and cancelling the animator before _binding is nulled stops
        // service events and animation frames from reaching released views.
        disposables.clear()
        titleAnimator?.cancel()
        super.onDestroyView()
        _binding = null
    }

    private fun initObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        radiosViewModel.state.observe(viewLifecycleOwner, { data -> onChanged(data) })
        //Handle Radio status
        val disposable = radioPlayingEvent.consume().subscribeBy(onError = {
            Timber.e(it)
        }, onNext = {
            validateStatus(it)
        })
        disposable.addTo(disposables)
    }

    /**
     * Reads the stored version before overwriting it. For example, stored 3 and incoming 4 calls
     * deleteAll and stores 4, and the next SaveRadioList carrying 4 then matches and inserts.
     */
    private fun validateVersion(
        versionCode: Int,
        radios: RadioCollectionEntity
    ) {
        val appVersion = preferences.versionCode
        preferences.versionCode = versionCode

        if (appVersion != versionCode) {
            radiosViewModel.deleteAll()
        } else {
            radiosViewModel.insert(radios, versionCode)
        }
    }

    /**
     * When offline this falls back to the local copy, whereas fetchRadios shows the no-internet
     * holder instead.
     */
    private fun loadData() {
        val id = resources.getString(R.string.id_url)
        if (checkConnectivityWithToast()) {
            radiosViewModel.fetchRadios(id)
        } else {
            radiosViewModel.getLocalRadios()
        }

    }

    private fun fetchRadios() {
        val id = resources.getString(R.string.id_url)
        if (checkConnectivityWithToast()) {
            radiosViewModel.fetchRadios(id)
        } else {
            showNoInternetHolder()
        }

    }

    private fun showNoInternetHolder() {
        hideProgress()
        with(binding.lnNoInternet) { visibility = View.VISIBLE }
    }

    /**
     * A null state is ignored, and both internet and server errors show the same holder.
     */
    private fun onChanged(state: ScreenState<RadiosState>?) {
        when (state) {
            null -> return
            is ScreenState.Render -> updateUI(state.renderState)
            ScreenState.Loading -> showProgress()
            ScreenState.InternetError -> showNoInternetHolder()
            ScreenState.ErrorServer -> showNoInternetHolder()
            else -> hideProgress()
        }
    }

    /**
     * Steps through loading: FetchAndSave fetches, SaveRadioList checks the version, DataSaved
     * reads local radios, and ShowCollection shows them, or fetches again when the list is empty.
     */
    private fun updateUI(renderState: RadiosState) {
        when (renderState) {
            RadiosState.FetchAndSave -> fetchRadios()
            is RadiosState.FavoriteRadioSaved -> hideProgress()
            is RadiosState.UpdateTitle -> updateTitle(renderState.text)
            is RadiosState.SaveRadioList -> validateVersion(
                renderState.versionCode,
                renderState.radios
            )
            is RadiosState.DataSaved -> radiosViewModel.getLocalRadios()
            is RadiosState.ShowCollection -> validateForShowCollection(
                renderState.versionCode,
                renderState.radios
            )
            is RadiosState.ShowAll -> {
                if (renderState.radios.isEmpty()) {
                    showNoRadios()
                } else {
                    showAllRadios(renderState.radios)
                }
            }
            else -> hideProgress()
        }
    }

    private fun radioActionValidation() {
        radiosAdapter?.let { radioAdapter ->
            radioAdapter.getCurrentRadio()?.let { radio ->
                if (radio.isPlaying && isPlaying) {
                    radioAdapter.setPause(radio.id)
                    with(binding.playingViewToolbar) { root.visibility = View.INVISIBLE }
                    resetRadiosId()
                    stopRadioStation()
                }
            }
        }
    }

    /**
     * A two-view marquee: over each ten-second pass, the first title slides from 0 to its width
     * and the second trails it by one width. For example, with width 200 at fraction 0.5, the
     * first sits at 100 and the second at -100.
     */
    private fun startAnimation() {
        try {
            binding?.let { binding ->
                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.repeatCount = ValueAnimator.INFINITE
                animator.interpolator = LinearInterpolator()
                animator.duration = TEN_SECONDS
                animator.addUpdateListener { animation ->
                    val width =
                        binding.playingViewToolbar.tvPlayingFirst.width.toFloat()
                    val translationX =
                        width * animation.animatedValue as Float
                    binding.playingViewToolbar.tvPlayingFirst.translationX =
                        translationX
                    binding.playingViewToolbar.tvPlayingSecond.translationX =
                        translationX - width
                }
                animator.start()
                titleAnimator = animator
            }

        } catch (e: Exception) {
            Timber.tag("Playing anim").e(e)
        }
    }

    /**
     * Both views get the same text so the marquee loop shows no seam.
     */
    private fun updateTitle(text: String) {
        binding.playingViewToolbar.tvPlayingFirst.text = text
        binding.playingViewToolbar.tvPlayingSecond.text = text
    }

    private fun showNoRadios() {
        with(binding) {
            errorContainer.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            errorMsg.text = getString(R.string.no_radio_found)
            animationView.visibility = View.VISIBLE
        }
    }

    private fun showAllRadios(radios: List<RadioDataEntity>) {
        with(binding) {
            errorContainer.visibility = View.INVISIBLE
            recyclerView.visibility = View.VISIBLE
            animationView.visibility = View.INVISIBLE
        }
        radiosAdapter?.setRadioList(radios)
    }

    /**
     * Restores the playing marker after a list reload, using the persisted playingNow id.
     * playedBefore is reset first, so setPause targets the none id.
     */
    private fun prepareRadios() {
        if (isPlaying) {
            playedBefore = DEFAULT_RADIO_ID
            playNow = preferences.playingNow
            radiosAdapter?.setPause(playedBefore)
            radiosAdapter?.playRadio(playNow)
        }
    }

    /**
     * For example, 3dp at a density of 2.0 gives 6px after rounding.
     */
    private fun dpToPx(dp: Int = 3): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
        ).roundToInt()
    }

    private fun resetRadiosId() {
        playedBefore = DEFAULT_RADIO_ID
        playNow = DEFAULT_RADIO_ID
    }

    private fun validateForShowCollection(
        versionCode: Int,
        radios: List<RadioDataEntity>
    ) {
        // An empty cached collection triggers a network fetch instead of showing an empty grid.
        if (radios.isNotEmpty()) {
            showCollections(radios)
        } else {
            fetchRadios()
        }
    }

    /**
     * The no-internet holder is hidden only for a non-empty list, and progress is hidden on both
     * branches.
     */
    private fun showCollections(radios: List<RadioDataEntity>?) {
        if (radios != null) {
            if (radios.isNotEmpty()) {
                with(binding.lnNoInternet) { visibility = View.GONE }
            }
            radiosAdapter?.setRadioList(radios)
            prepareRadios()
        } else {
            fetchRadios()
        }
        hideProgress()
    }

    /**
     * Stop station RadioService
     */
    private fun pauseRadioStation() {
        hideProgress()
        // Used before switching stations: it ends the service with PAUSE_ACTION set on the intent.
        val intentToRadioService = Intent(requireActivity(), RadioService::class.java)
        intentToRadioService.action = Constants.PAUSE_ACTION
        requireContext().stopService(intentToRadioService)
    }

    /**
     * Stop station RadioService
     */
    private fun stopRadioStation() {
        hideProgress()
        val intentToRadioService = Intent(requireActivity(), RadioService::class.java)
        intentToRadioService.action = Constants.STOP_ACTION
        requireContext().stopService(intentToRadioService)
    }

    /**
     * Start station RadioService
     */
    private fun playRadioStation() {
        // Only reached with connectivity and a station. startProcessing is set before the start
        // request, and the next service event clears it.
        if (checkConnectivityWithToast()) {
            if (station != null) {
                startProcessing = true
                showProgress()
                val intentToRadioService = Intent(requireActivity(), RadioService::class.java)
                intentToRadioService.putExtra(Constants.CURRENT_RADIO, station)
                ContextCompat.startForegroundService(requireContext(), intentToRadioService)
            }
        }
    }

    /**
     * Tapping the playing station stops it. Any other tap counts against the app-wide
     * RA7App.playCounter, and once the counter reaches MAX_ADMOB_RADIO the ad dialog is shown
     * instead.
     */
    private fun validateAllRadioStatus(radioSelected: RadioDataEntity?) {
        radioSelected?.let {
            if (it.isPlaying && isPlaying) {
                resetRadiosId()
                stopRadioStation()
                radiosAdapter?.setPause(radioSelected.id)
                with(binding.playingViewToolbar) { root.visibility = View.INVISIBLE }
            } else {
                if (checkConnectivityWithToast()) {
                    if (RA7App.playCounter < Constants.MAX_ADMOB_RADIO) {
                        RA7App.playCounter += 1
                        startPlayingValidation(it)
                    } else {
                        showAdDialog(false, it)
                    }
                }
            }
        }
    }

    /**
     * Ends any current playback and clears both markers before switching. updateCurrentRadio
     * always sets station, so the toast branch is reached only while an earlier start is still
     * processing.
     */
    private fun startPlayingValidation(selectedRadio: RadioDataEntity?) {
        selectedRadio?.let {
            showProgress()
            if (isPlaying) {
                pauseRadioStation()
                radiosAdapter?.setPause(playedBefore)
                radiosAdapter?.setPause(playNow)
            }
            updateCurrentRadio(it)
            if (station != null && !startProcessing) {
                playRadioStation()
            } else {
                hideProgress()
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.noUrl),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Shifts the ids. For example, with playNow 5, tapping 8 gives playedBefore 5, playNow 8, and
     * a persisted playingNow of 8.
     */
    private fun updateCurrentRadio(radio: RadioDataEntity) {
        station = radio
        radioSelectedEvent(radio.name, radio.city)
        updateTitle(station?.name ?: EMPTY_VALUE)
        preferences.playingNow = radio.id
        playedBefore = playNow
        playNow = radio.id
    }

    private fun validateStatus(radioStatus: RadioStatus) {
        // Every branch except UpdateTitle clears startProcessing, so a finished start attempt
        // unlocks the next one.
        when (radioStatus) {
            is RadioStatus.Play -> {
                isPlaying = true
                startProcessing = false
                validateNewPlay()
            }
            is RadioStatus.UpdateTitle -> updateTitle(radioStatus.title)
            is RadioStatus.Stop -> {
                startProcessing = false
                isPlaying = false
                validateStop()
            }
            is RadioStatus.Error -> {
                startProcessing = false
                onErrorUi()
            }
            is RadioStatus.StopAllPlay -> {
                startProcessing = false
                isPlaying = true
                stopOthersAndPlay(radioStatus.stationDataEntity)
            }
        }
    }

    /**
     * The service picked the station itself: both old markers are cleared, and the station is
     * adopted as current.
     */
    private fun stopOthersAndPlay(stationDataEntity: RadioDataEntity) {
        radiosAdapter?.setPause(playNow)
        radiosAdapter?.setPause(playedBefore)
        updateCurrentRadio(stationDataEntity)
        radiosAdapter?.changeAllUi(stationDataEntity)
    }

    private fun validateNewPlay() {
        radiosAdapter?.let { adapter ->
            vmSelected.selected = station
            adapter.setPause(playedBefore)
            adapter.playRadio(playNow)
            with(binding.playingViewToolbar) { root.visibility = View.VISIBLE }
        }
        // Runs even when the adapter is null, so the spinner from showProgress never stays up.
        hideProgress()
    }

    /**
     * playedBefore is always paused. The playNow marker and the toolbar go only when not playing,
     * which is always the case on the Stop path because isPlaying was just cleared.
     */
    private fun validateStop() {
        radiosAdapter?.let { adapter ->
            adapter.setPause(playedBefore)
            if (!isPlaying) {
                with(binding.playingViewToolbar) { root.visibility = View.INVISIBLE }
                adapter.setPause(playNow)
            }
        }

    }

    /**
     * Clears the current marker and ends the service so the UI does not show a station as playing
     * after an error.
     */
    private fun onErrorUi() {
        hideProgress()
        radiosAdapter?.setPause(playNow)
        stopRadioStation()
    }

    private fun hideProgress() {
        binding.progress.visibility = View.INVISIBLE
    }

    private fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }


}
