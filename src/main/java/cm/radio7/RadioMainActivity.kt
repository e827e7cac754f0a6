/*
 * Main screen holding the tabbed radio list, a toolbar with donate, help and filter buttons, and a
 * connectivity listener. onCreate injects the Dagger fields, locks portrait orientation and
 * inflates the view binding, then registers the receiver and builds the views. When a connectivity
 * broadcast shows no connection, the receiver shows a toast and publishes a Stop status through
 * the injected RadioPlayingEvent. The receiver registered in onCreate is unregistered in
 * onDestroy.
 */
package cm.radio7

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import cm.radio7.databinding.ActivityRadioMainBinding
import cm.radio7.donate.DonationActivity
import cm.radio7.pager.SectionsPagerAdapter
import cm.radio7.radio.filter.RadioSearchFragment
import cm.radio7.utils.preferences.IUserPref
import cm.radio7.utils.service.event.RadioPlayingEvent
import cm.radio7.utils.service.event.RadioStatus

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy

import dagger.android.AndroidInjection

import javax.inject.Inject

@SuppressLint("SourceLockedOrientationActivity")
class RadioMainActivity : BaseActivity() {

    @Inject
    lateinit var prefs: IUserPref

    @Inject
    lateinit var viewModelFactory: @JvmSuppressWildcards ViewModelProvider.Factory

    @Inject
    lateinit var radioPlayingEvent: RadioPlayingEvent
    private lateinit var binding: ActivityRadioMainBinding

    /**
     * Connectivity listener
     */
    private val radioConnReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // showInternetError shows a toast with the broadcast's reason and returns false when no
        // network is connected or connecting. Only then is playback told to stop, with a null
        // argument.
        override fun onReceive(context: Context, intent: Intent) {
            if (!showInternetError(this@RadioMainActivity, intent))
                radioPlayingEvent.publish(RadioStatus.Stop(null))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills prefs, viewModelFactory and radioPlayingEvent. It runs before initAll registers
        // the receiver, so radioPlayingEvent is set before any broadcast is handled.
        AndroidInjection.inject(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityRadioMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initAll()
    }

    /**
     * Registers the receivers and sets up the views.
     */
    private fun initAll() {
        register()
        initViews()
    }

    private fun initViews() {

        setSupportActionBar(binding.toolbar.root)

        // Donate option.
        binding.toolbar.imgDonate.setOnClickListener {
            val intent = Intent(this@RadioMainActivity, DonationActivity::class.java)
            startActivity(intent)
        }
        binding.toolbar.imgHelp.setOnClickListener { clickHelp() }
        binding.toolbar.imgFilter.setOnClickListener { showFiltersView() }
        val sectionsPagerAdapter = SectionsPagerAdapter(this)
        val viewPager = binding.viewPager
        viewPager.adapter = sectionsPagerAdapter
        // Each tab's label is the string resource at its position in
        // SectionsPagerAdapter.TAB_TITLES, so that array needs an entry for every page the adapter
        // creates.
        TabLayoutMediator(binding.tabs,
            binding.viewPager,
            TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.text = getString(
                    SectionsPagerAdapter.TAB_TITLES[position]
                )
            }).attach()
    }

    /**
     * Sets the volume stream and registers the connectivity receiver.
     */
    private fun register() {
        // Controls
        volumeControlStream = AudioManager.STREAM_MUSIC

        // Networking
        registerReceiver(radioConnReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    /**
     * Show a alert with the help
     */
    private fun clickHelp() {
        // The dialog is not cancelable, so only the OK button, which cancels it, closes it.
        val dialog: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AlertDialog)
        dialog.setMessage(R.string.helpInformacion)
            .setTitle(resources.getString(R.string.information_label)).setCancelable(false)
            .setNeutralButton("OK") { dialog, whichButton -> dialog.cancel() }
        val alert = dialog.create()
        alert.show()
    }

    /**
     * Show the filter options view
     */
    private fun showFiltersView() {

        // The search fragment is laid over the whole content area and put on the back stack so
        // that Back removes it. commitAllowingStateLoss lets the commit go through even after the
        // activity state has been saved.
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, RadioSearchFragment.newInstance())
            .addToBackStack(null)
            .commitAllowingStateLoss()

    }

    override fun onDestroy() {
        // Pairs with the registerReceiver call that register makes during onCreate.
        unregisterReceiver(radioConnReceiver)
        super.onDestroy()
    }
}
