/*
 * Plays one radio stream at a time as a started, foreground Android service built on ExoPlayer.
 * Incoming intents drive it: a pause or stop action tears the player down, while an intent
 * carrying a CURRENT_RADIO station with a URL makes startRadio build a fresh player and a media
 * source chosen from the URL, then attach a notification manager whose posted notification puts
 * the service in the foreground. Player callbacks for playing state, errors and ICY metadata
 * become RadioStatus values published through the injected radioPlayingEvent. The companion flags
 * isRunning and isPaused share the current state process-wide.
 */
package cm.radio7.utils.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.IBinder

import androidx.core.content.ContextCompat

import cm.radio7.R
import cm.radio7.RadioMainActivity
import cm.radio7.radio.Constants
import cm.radio7.radio.model.RadioDataEntity
import cm.radio7.utils.service.event.RadioPlayingEvent
import cm.radio7.utils.service.event.RadioStatus

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.MetadataOutput
import com.google.android.exoplayer2.metadata.icy.IcyHeaders
import com.google.android.exoplayer2.metadata.icy.IcyInfo
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util

import dagger.android.AndroidInjection

import javax.inject.Inject

import timber.log.Timber

/**
 * Le service de gestion de radio afin de gérer au mieux la lecture audio en arrière-plan
 *
 */
class RadioService : Service(), Player.EventListener, MetadataOutput, AudioRendererEventListener {

    /**
     * Replaced by a new instance on every startRadio, so the isInitialized checks guard a pause or
     * stop that arrives before any station has started.
     */
    internal lateinit var mPlayer: SimpleExoPlayer

    private var dataSourceFactory: DataSource.Factory? = null

    private var mainHandler: Handler? = null

    @Inject
    lateinit var radioPlayingEvent: RadioPlayingEvent

    /**
     * Kept after a pause, so later Stop events and the notification title still name the last
     * station received.
     */
    private var stationData: RadioDataEntity? = null

    internal lateinit var playerNotificationManager: PlayerNotificationManager

    /**
     * Both values go to createWithNotificationChannel, and this id comes back in
     * onNotificationPosted, where startForeground uses it.
     */
    private var notificationId: Int = 528

    private var channelId: String = "RA7_channel"



    override fun onCreate() {
        super.onCreate()
        // Must run before onStartCommand, because the pause, stop and start paths all publish
        // through radioPlayingEvent.
        AndroidInjection.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null means clients cannot bind, so the service is only driven through started
        // intents.
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With START_STICKY the system may restart the service with a null intent, in which case
        // this block is skipped and nothing plays.
        intent?.also { activeIntent ->
            activeIntent.action?.also { action ->
                when (action) {
                    Constants.PAUSE_ACTION -> {
                        // Detached first, as in stopService, so no notification stays on the
                        // released player.
                        if (::playerNotificationManager.isInitialized) {
                            playerNotificationManager.setPlayer(null)
                        }
                        pausePlaying()
                        // The early return keeps a pause intent from also starting the station it
                        // might carry.
                        return START_STICKY // Nous n'avons pas besoin de traiter les données plus loin 
                    }
                    Constants.STOP_ACTION -> {
                        stopService()
                        return START_STICKY
                    }
                }
            }
            // Reached only when the intent has no action or an action other than pause and stop;
            // stationData is updated even when the URL is null, but playback starts only with a
            // URL.
            intent.getParcelableExtra<RadioDataEntity>(Constants.CURRENT_RADIO)?.also {
                stationData = it
                if (stationData != null && stationData!!.url != null) {
                    startRadio()
                }
            }
        }
        return START_STICKY
    }

    /**
     * Mets en place la lecture de la radio en utilisant le service
     */
    private fun startRadio() {
        // Releases any previous player so two streams never play at once; since stationData was
        // already replaced, this Stop event names the new station.
        pausePlaying()
        isRunning = true
        mainHandler = Handler()
        mPlayer = SimpleExoPlayer.Builder(this).build()
        dataSourceFactory =
            DefaultHttpDataSourceFactory(Util.getUserAgent(this, resources.getString(R.string.app_name)))
        // The url is non-null here, as onStartCommand checks it before calling startRadio;
        // playWhenReady then starts sound as soon as enough is buffered.
        mPlayer.prepare(prepareMediaSource(stationData?.url.toString()))
        mPlayer.playWhenReady = true

        playerNotificationManager = PlayerNotificationManager.createWithNotificationChannel(
            this,
            channelId,
            R.string.app_name,
            R.string.app_name,
            notificationId,
            object : PlayerNotificationManager.MediaDescriptionAdapter {
                override fun createCurrentContentIntent(player: Player): PendingIntent? {
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent that opens
                    // the main activity.
                    val notificationIntent = Intent(this@RadioService, RadioMainActivity::class.java)
                    return PendingIntent.getActivity(
                        this@RadioService,
                        0, notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }

                override fun getCurrentContentTitle(player: Player): String {
                    // For a station named A in city B, the notification title becomes "A-B";
                    // without a station it falls back to the app name.
                    return if (stationData != null) {
                        String.format("%s-%s", stationData!!.name, stationData!!.city)
                    } else getString(R.string.app_name)
                }

                override fun getCurrentContentText(player: Player): String? {
                    return null
                }

                override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
                    return null
                }
            },
            object : PlayerNotificationManager.NotificationListener {
                override fun onNotificationPosted(notificationId: Int, notification: Notification,
                                                  onGoing: Boolean) {
                    // The manager posts an ongoing notification while playing and a non-ongoing
                    // one when paused, so isPaused is true only for the latter; each post renews
                    // the foreground state.
                    isPaused = !onGoing
                    startForeground(notificationId, notification)
                }

                override fun onNotificationCancelled(
                    notificationId: Int,
                    dismissedByUser: Boolean
                ) {
                    // Stopping here leads to onDestroy, which releases the player through
                    // stopService.
                    stopSelf()
                }

            })

        // Registers this service for in-stream metadata and for the player events handled below.
        mPlayer.addMetadataOutput(this)
        mPlayer.addListener(this)
        playerNotificationManager.setColor(
            ContextCompat.getColor(
                this,
                R.color.colorAccent
            )
        )
        playerNotificationManager.setColorized(true)
        playerNotificationManager.setSmallIcon(
            R.drawable.ic_micro
        )
        // Removes stop, rewind and fast-forward (zero increments hide them) and the navigation
        // buttons, leaving play and pause.
        playerNotificationManager.setUseStopAction(false)
        playerNotificationManager.setRewindIncrementMs(0)
        playerNotificationManager.setFastForwardIncrementMs(0)
        playerNotificationManager.setUseNavigationActionsInCompactView(false)
        playerNotificationManager.setUseNavigationActions(false)
        // Attached last, so the first notification is built with all the settings above.
        playerNotificationManager.setPlayer(mPlayer)
    }

    private fun prepareMediaSource(url: String): MediaSource {
        val stationUri = Uri.parse(url)

        // inferContentType goes by the URL's extension: ".mpd" gives DASH, ".m3u8" gives HLS,
        // ".ism" gives SmoothStreaming, and anything else, such as a plain audio stream, gives
        // TYPE_OTHER and a progressive source.
        val type = Util.inferContentType(url)
        return when (type) {
            C.TYPE_DASH -> {
                DashMediaSource.Factory(
                    DefaultDashChunkSource.Factory(buildDataSourceFactory(DefaultBandwidthMeter())),
                    buildDataSourceFactory(DefaultBandwidthMeter())
                ).createMediaSource(stationUri)
            }
            C.TYPE_SS -> SsMediaSource.Factory(
                DefaultSsChunkSource.Factory(buildDataSourceFactory(DefaultBandwidthMeter())),
                buildDataSourceFactory(DefaultBandwidthMeter())
            ).createMediaSource(stationUri)
            C.TYPE_HLS -> HlsMediaSource.Factory(buildDataSourceFactory(DefaultBandwidthMeter())).createMediaSource(
                stationUri
            )
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(buildDataSourceFactory(DefaultBandwidthMeter()))
                .createMediaSource(stationUri)
            else -> throw IllegalStateException("Unsupported type: $type")
        }
    }

    private fun buildDataSourceFactory(bandwidthMeter: DefaultBandwidthMeter): DataSource.Factory {
        // DefaultDataSourceFactory hands http and https URIs to the HTTP factory and also serves
        // local file, asset and content URIs.
        return DefaultDataSourceFactory(this, bandwidthMeter,
            buildHttpDataSourceFactory(bandwidthMeter))
    }

    private fun buildHttpDataSourceFactory(bandwidthMeter: DefaultBandwidthMeter): HttpDataSource.Factory {
        // The user agent is built from the fixed name "ExoPlayerUR", not from the app name.
        return DefaultHttpDataSourceFactory(Util.getUserAgent(this, "ExoPlayerUR"),
            bandwidthMeter)
    }

    /**
     * Mets la lecture de la radio en pause
     *
     */
    private fun pausePlaying() {
        // Publishes Stop before releasing; the notification and foreground state are left as they
        // are.
        radioPlayingEvent.publish(RadioStatus.Stop(stationData))
        isRunning = false
        if (::mPlayer.isInitialized) {
            mPlayer.playWhenReady = false
            mPlayer.stop()
            // A released player cannot be prepared again, so resuming needs a new startRadio call.
            mPlayer.release()
        }
    }

    /**
     * Arrête le service et appelle les logiques du onDestroy après
     */
    private fun stopService() {
        // Unlike pausePlaying, also detaches the notification, leaves the foreground and ends the
        // service.
        radioPlayingEvent.publish(RadioStatus.Stop(stationData))
        isRunning = false
        if (::playerNotificationManager.isInitialized) {
            playerNotificationManager.setPlayer(null)
        }
        if (::mPlayer.isInitialized) {
            mPlayer.playWhenReady = false
            mPlayer.stop()
            mPlayer.release()
        }
        // Passing true removes the notification along with the foreground state.
        stopForeground(true)
        stopSelf()
    }

    override fun onDestroy() {
        // Releases the player and publishes Stop before the base class finishes destruction.
        stopService()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Swiping the app from recents ends playback through onDestroy.
        stopSelf()
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        // Every format of every track group is scanned, because ICY headers can arrive as format
        // metadata rather than through onMetadata.
        for (i in 0 until trackGroups.length) {
            val trackGroup = trackGroups[i]
            for (j in 0 until trackGroup.length) {
                val trackMetadata = trackGroup.getFormat(j).metadata
                if (trackMetadata != null) {
                    Timber.tag("Exoplayer").v(trackMetadata.toString())
                    getContentTitleFromMetadata(trackMetadata)
                }

            }
        }
    }

    override fun onMetadata(metadata: Metadata) {
        Timber.tag("Exoplayer").v(metadata.toString())
        // Metadata in the stream, such as ICY titles, arrives here while it plays.
        getContentTitleFromMetadata(metadata)
    }

    private fun getContentTitleFromMetadata(metadata: Metadata) {
        val n = metadata.length()
        for (i in 0 until n) {
            val entry = metadata[i]
            Timber.tag("Exoplayer").i(entry.toString())

            // Only IcyInfo titles reach listeners; IcyHeaders and any other entry types are just
            // logged.
            if (entry is IcyInfo) {
                entry.title?.also {
                    updateTitle(it)
                    Timber.tag("Exoplayer -IcyInfo").v(it)
                }
            } else if (entry is IcyHeaders) {
                Timber.tag("Exoplayer- IcyHeaders").v(entry.name)
                Timber.tag("Exoplayer-IcyHeaders").v(entry.genre)
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // Play is published only when a station is known, while Stop is published even with a null
        // station, including while ExoPlayer buffers and isPlaying is false.
        if (isPlaying) {
            stationData?.also {
                radioPlayingEvent.publish(RadioStatus.Play(it))
            }
        } else {
            radioPlayingEvent.publish(RadioStatus.Stop(stationData))
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        // Listeners receive only the Error status; the exception itself is not passed on.
        radioPlayingEvent.publish(RadioStatus.Error)
    }


    private fun updateTitle(title: String) {
        Timber.tag("Exoplayer-Title").v(title)
        // Sends the current track title, taken from the stream's ICY data, to listeners.
        radioPlayingEvent.publish(RadioStatus.UpdateTitle(title))
    }


    companion object {
        /**
         * Shared by every instance in the process: isRunning becomes true in startRadio and false
         * on pause or stop, and isPaused follows the notification's ongoing state.
         */
        var isRunning = false
        var isPaused = false
    }
}
