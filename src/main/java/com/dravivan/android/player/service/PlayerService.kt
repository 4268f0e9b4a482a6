/*
 * Runs a media browser service that owns one player (a primary track and an optional secondary
 * track), a media session and a playback notification, and drives playback from custom commands
 * sent through the session. onCreate must run first: it builds the player, the session whose token
 * clients connect to, the connector that forwards custom commands to commandListener, and the
 * notification controller. A SEND_CONTENT command stores playerConnectionData and loads the item.
 * Later state and progress callbacks read that field to report engagement start, completion at 90%
 * and guided-program completion through coroutines on the main thread. Results reach clients only
 * as session events, and the service enters the foreground when an ongoing notification is posted
 * and leaves it in stopAndRelease.
 */
package com.dravivan.android.player.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.os.bundleOf
import androidx.media.MediaBrowserServiceCompat
import com.dravivan.android.common.content.engagement.ContentEngagementRepository
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.content.ContentSyncState
import com.dravivan.android.core.common.extensions.PendingIntentExtension
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository
import com.dravivan.android.guidedprogram.data.GuidedProgramUserActionType
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.player.factory.HeadspacePlayer
import com.dravivan.android.player.service.models.ContentItemPlayerConnectionData
import com.dravivan.android.player.tracking.PlayerTracking
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import unnamed.ErrorMessageCallback
import unnamed.PlayerFactory
import unnamed.PlayerNotificationController

/**
 * Acts as its own player listener, so subtitle and progress callbacks reach onSubtitlesFound and
 * onPlayerProgress once SEND_CONTENT has made it the listener.
 */
class PlayerService : Hilt_PlayerService(), HeadspacePlayer.PlayerListener {

    @Inject
    lateinit var playerFactory: PlayerFactory

    @Inject
    lateinit var playerTracking: PlayerTracking

    @Inject
    lateinit var contentEngagementRepository: ContentEngagementRepository

    @Inject
    lateinit var guidedProgramRepository: GuidedProgramRepository

    @Inject
    lateinit var logger: Logger

    /**
     * Set only by SEND_CONTENT and null until then, so the tracking paths below skip or log when
     * no content has been sent.
     */
    private var playerConnectionData: ContentItemPlayerConnectionData? = null

    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector
    private lateinit var notificationManager: PlayerNotificationController
    private lateinit var player: HeadspacePlayer

    /**
     * True from the moment a posted ongoing notification starts the foreground until
     * stopAndRelease leaves it, which keeps startForeground from being called twice.
     */
    private var isForeground: Boolean = false
    /**
     * Set when the guided-program completion action is launched and never reset in this class, so
     * at most one such action is posted per service instance.
     */
    private var guidedProgramTriggered = false

    private val logTag = PlayerService::class.java.name

    /**
     * Main-dispatcher scope for repository and tracking calls; onDestroy cancels it, which also
     * cancels any launch still running.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Handles custom commands forwarded by mediaSessionConnector, returning true for every known
     * command name and false for any other.
     */
    private val commandListener = object : MediaSessionConnector.CommandReceiver {

        @SuppressLint("VisibleForTests")
        override fun onCommand(_player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean {
            when (command) {
                // Requires extras holding the connection data, because a missing bundle or entry
                // throws. The typed getParcelable overload is used when
                // BuildVersionValidator.isTOrAfter() is true, and the untyped one with a cast
                // otherwise.
                MediaCommand.SEND_CONTENT.commandName -> extras!!.apply {
                    val extraKey = MediaCommand.SEND_CONTENT.extraKey
                    val intent = (if (BuildVersionValidator.isTOrAfter()) {
                        getParcelable(extraKey, ContentItemPlayerConnectionData::class.java)
                    } else {
                        getParcelable(extraKey) as? ContentItemPlayerConnectionData
                    })!!
                    // Stored before the uri check, so an item without a uri still replaces the
                    // previous connection data.
                    playerConnectionData = intent

                    // Only an item with a uri is loaded. Otherwise the session emits
                    // playerContentItemErrorEvent and the player is left untouched.
                    intent.contentItem.uri?.let { _ ->
                        this@PlayerService.player.load(intent.contentItem)
                        this@PlayerService.player.listener = this@PlayerService

                        val items = intent.contentItems.toTypedArray()
                        // Request code 0 with FLAG_UPDATE_CURRENT makes each new content update
                        // the extras of the same PendingIntent rather than add another one.
                        val flag = PendingIntentExtension.getImmutableFlag() or PendingIntent.FLAG_UPDATE_CURRENT
                        val intentToStart = PlayerActivity.createIntent(applicationContext, items, intent.playerMetadata)
                        val pendingIntent = PendingIntent.getActivity(this@PlayerService, 0, intentToStart, flag)

                        // Tapping the session UI, such as the notification, reopens PlayerActivity
                        // with the full item list and metadata.
                        mediaSession.setSessionActivity(pendingIntent)
                    }
                        ?: mediaSession.sendSessionEvent(
                            "playerContentItemErrorEvent",
                            bundleOf("playerContentItemErrorEvent" to "PlayerService#onContent: contentItem url value is null.")
                        )
                }
                // Play and pause are applied to both tracks so they stay in step; a null secondary
                // player is skipped.
                MediaCommand.PLAY_MEDIA.commandName -> {
                    player.primaryPlayer?.playWhenReady = true
                    player.secondaryPlayer?.playWhenReady = true
                }
                MediaCommand.PAUSE_MEDIA.commandName -> {
                    player.primaryPlayer?.playWhenReady = false
                    player.secondaryPlayer?.playWhenReady = false
                }
                MediaCommand.NEXT_MEDIA.commandName -> {
                    // Each track advances through its own timeline. A track with an empty
                    // timeline, or with no next index (-1), stays where it is.
                    listOfNotNull(player.primaryPlayer, player.secondaryPlayer).forEach { exoPlayer ->
                        val timeline = exoPlayer.currentTimeline
                        val nextIndex = if (timeline.isEmpty) {
                            -1
                        } else {
                            // Repeat-one is treated as repeat-off when moving on to the next item
                            val repeatMode = exoPlayer.repeatMode
                            timeline.getNextWindowIndex(exoPlayer.currentMediaItemIndex, if (repeatMode == 1) 0 else repeatMode, exoPlayer.shuffleModeEnabled)
                        }
                        if (nextIndex != -1) {
                            // When the next index equals the current one, for example a one-item
                            // timeline under repeat-all, the current item is sought again instead.
                            if (nextIndex == exoPlayer.currentMediaItemIndex) {
                                exoPlayer.seekTo(exoPlayer.currentMediaItemIndex, -9223372036854775807L, 8, true)
                            } else {
                                exoPlayer.seekTo(nextIndex, -9223372036854775807L, 8, false)
                            }
                        }
                    }
                }
                MediaCommand.MUTE_MEDIA.commandName -> {
                    // Remember the current volumes so that unmuting can restore them
                    player.primaryPlayer?.let {
                        player.primaryVolume = it.volume
                        it.volume = 0.0f
                    }
                    player.secondaryPlayer?.let {
                        player.secondaryVolume = it.volume
                        it.volume = 0.0f
                    }
                }
                // Restores the volumes saved by MUTE_MEDIA. Without a prior mute it uses whatever
                // primaryVolume and secondaryVolume already hold, and UPDATE_TRACK_2_VOLUME also
                // writes the latter.
                MediaCommand.UNMUTE_MEDIA.commandName -> {
                    player.primaryPlayer?.volume = player.primaryVolume
                    player.secondaryPlayer?.volume = player.secondaryVolume
                }
                MediaCommand.SEEK_MEDIA_PERCENTAGE.commandName -> {
                    val percentage = extras!!.getFloat(MediaCommand.SEEK_MEDIA_PERCENTAGE.extraKey).coerceIn(0.0f, 100.0f)
                    // The value is already coerced into 0..100, so only values above 99.99 reach
                    // the error branch. For example, 25 with duration 600000 seeks to 150000;
                    // without a primary player it seeks to 0.
                    if (percentage.toDouble() in 0.0..99.99) {
                        // A Long duration times a Float percentage gives a Float, which is then
                        // truncated back to Long.
                        player.seekTo(((player.primaryPlayer?.duration ?: 0L) * percentage / 100).toLong())
                    } else {
                        player.logger.error(
                            "Trying to seek content to a percentage not within 0 - 100, content progress sought: $percentage"
                        )
                    }
                }
                // Seeks to an absolute position in milliseconds; a bundle without the key reads as
                // 0.
                MediaCommand.SEEK_MEDIA_IN_MS.commandName -> extras!!.apply {
                    player.seekTo(getLong(MediaCommand.SEEK_MEDIA_IN_MS.extraKey))
                }
                // Stops playback, leaves the foreground and releases the locks, but keeps the
                // session and player objects until onDestroy.
                MediaCommand.CLEAR_ALL.commandName -> stopAndRelease()
                // Sets track 1 directly without storing the value in primaryVolume. Track 2 below
                // also records its value in secondaryVolume.
                MediaCommand.UPDATE_TRACK_1_VOLUME.commandName -> {
                    player.primaryPlayer?.volume = (extras!!.getFloat(MediaCommand.UPDATE_TRACK_1_VOLUME.extraKey))
                }
                MediaCommand.UPDATE_TRACK_2_VOLUME.commandName -> {
                    val volume = extras!!.getFloat(MediaCommand.UPDATE_TRACK_2_VOLUME.extraKey)
                    player.secondaryVolume = volume
                    player.secondaryPlayer?.volume = volume
                }
                MediaCommand.STOP.commandName -> player.stop()
                // Restarts both tracks from position 0 without changing playWhenReady.
                MediaCommand.REPLAY.commandName -> {
                    player.primaryPlayer?.seekTo(0L)
                    player.secondaryPlayer?.seekTo(0L)
                }
                MediaCommand.SHOW_CAPTIONS.commandName -> player.setCaptionsEnabled(true)
                MediaCommand.HIDE_CAPTIONS.commandName -> player.setCaptionsEnabled(false)
                MediaCommand.REWIND.commandName -> {
                    // Seconds to skip; 15 seconds when none is given
                    val seconds = extras!!.getInt(MediaCommand.REWIND.extraKey)
                    // Only the primary track is moved; the secondary track keeps its position.
                    player.primaryPlayer?.let {
                        // A missing key reads as 0, and any value of 0 or below falls back to 15
                        // seconds. With currentPosition 20000 and 30 seconds, the result is
                        // -10000, which is clamped to 0.
                        val position = it.currentPosition - (seconds.takeIf { s -> s > 0 }?.let { s -> s * 1000 } ?: 15000)
                        it.seekTo(position.takeIf { p -> p >= 0L } ?: 0L)
                    }
                }
                MediaCommand.FAST_FORWARD.commandName -> {
                    // Seconds to skip; 15 seconds when none is given
                    val seconds = extras!!.getInt(MediaCommand.FAST_FORWARD.extraKey)
                    player.primaryPlayer?.let {
                        // A value of 0 or below from getInt, including a missing key, falls back
                        // to 15000 ms.
                        val position = it.currentPosition + (seconds.takeIf { s -> s > 0 }?.let { s -> s * 1000 } ?: 15000)
                        // The target is capped at duration, so 15 seconds from 590000 with duration
                        // 600000 lands on 600000.
                        it.seekTo(position.takeIf { p -> p <= it.duration } ?: it.duration)
                    }
                }
                else -> return false
            }
            return true
        }
    }

    /**
     * Records, per media id, whether the start of playback has been reported, so that reaching
     * READY again after a pause or a rebuffer reports nothing new. ENDED clears the flag so that a
     * replay reports again. Content without a media id shares the empty-string key.
     */
    private val playbackStartedByMediaId = LinkedHashMap<String, Boolean>()

    private val playerEventListener: Player.Listener = object : Player.Listener {
        @SuppressLint("SwitchIntDef")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING,
                Player.STATE_READY -> {
                    // Buffering or ready reattaches the notification manager to whatever
                    // primaryPlayer currently holds.
                    notificationManager.playerNotificationManager.setPlayer(player.primaryPlayer)
                }
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // A start counts only when the primary track is ready and set to play, so loaded but
            // paused content is not reported yet.
            if (playbackState == Player.STATE_READY &&
                player.primaryPlayer?.playWhenReady == true
            ) {
                if (playbackStartedByMediaId[playerConnectionData?.contentItem?.mediaId ?: ""] != true) {
                    // The flag is set before the launch, so a failed call is not attempted again
                    // for this media id until ENDED clears it.
                    playbackStartedByMediaId[playerConnectionData?.contentItem?.mediaId ?: ""] = true
                    val playableAssetId = playerConnectionData?.contentItem?.playableAssetId
                    val rootContentId = playerConnectionData?.contentItem?.contentId
                    if (playableAssetId != null && rootContentId != null) {
                        coroutineScope.safeLaunchLogError(logger) {
                            contentEngagementRepository.onPlayableAssetStart(
                                playerConnectionData!!.contentItem.playableAssetId!!,
                                playerConnectionData!!.contentItem.rootContentId,
                                playerConnectionData!!.playerMetadata.modeSlug
                            )
                        }
                    } else {
                        logger.error("Couldn't track content engagement start because of nullable data: ${playerConnectionData?.contentItem}")
                    }
                }
            }
            if (playbackState == Player.STATE_ENDED) {
                playbackStartedByMediaId[playerConnectionData?.contentItem?.mediaId ?: ""] = false
            }
        }
    }

    /**
     * Forwards the player's subtitle detection to session clients as playerSubtitlesFoundEvent.
     */
    override fun onSubtitlesFound(isSubtitlesFound: Boolean) {
        mediaSession.sendSessionEvent("playerSubtitlesFoundEvent", bundleOf("playerSubtitlesFoundKey" to isSubtitlesFound))
    }

    /**
     * Every client gets a root named after the app with no extras. onLoadChildren returns an empty
     * list, so the browse tree has no items and the service is used only through its session.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot = MediaBrowserServiceCompat.BrowserRoot(getString(R.string.app_name), null)

    /**
     * Cleared when the completion call is launched and never set back to true in this class, so
     * completion is synced at most once per service instance, even if new content is sent.
     */
    private var shouldSyncEngagement = true
    /**
     * Every call is first forwarded as playerProgressEvent. The check then uses integer division:
     * 540000 of 600000 gives 100*540000/600000 = 90, which counts as complete, while 539999 gives
     * 89, which does not.
     */
    override fun onPlayerProgress(position: Long, duration: Long) {
        mediaSession.sendSessionEvent(
            "playerProgressEvent",
            bundleOf("playerPositionKey" to position, "playerDurationKey" to duration)
        )
        val playableAssetId = playerConnectionData?.contentItem?.playableAssetId
        // Content counts as completed once 90% of it has been played
        if (playableAssetId != null && position != 0L && duration != 0L && 100 * position / duration >= 90L) {
            if (shouldSyncEngagement) {
                shouldSyncEngagement = false

                // A non-null sync state from the repository is passed to clients through
                // notifyContentSyncState. The errorBody sends NotSynced instead, and a null state
                // sends nothing.
                coroutineScope.safeLaunch(
                    launchBody = {
                        val contentSyncState = contentEngagementRepository.onPlayableAssetComplete(
                            playerConnectionData!!.contentItem.playableAssetId!!,
                            playerConnectionData!!.contentItem.rootContentId,
                            playerConnectionData!!.playerMetadata.modeSlug
                        )
                        if (contentSyncState != null) {
                            notifyContentSyncState(this@PlayerService, contentSyncState)
                        }
                    },
                    errorBody = {
                        notifyContentSyncState(this@PlayerService, ContentSyncState.NotSynced)
                    }
                )
            }

            // Guided-program completion is posted only for non-video content that carries a
            // guidedProgramSlug, and only once per service instance.
            if (!playerConnectionData!!.contentItem.isVideoContent() &&
                playerConnectionData!!.playerMetadata.guidedProgramSlug != null &&
                !guidedProgramTriggered
            ) {
                guidedProgramTriggered = true
                coroutineScope.safeLaunchLogError(logger) {
                    guidedProgramRepository.postUserAction(
                        playerConnectionData!!.playerMetadata.guidedProgramSlug!!,
                        GuidedProgramUserActionType.CONTENT_COMPLETION,
                        playerConnectionData!!.contentItem.rootContentId.toInt()
                    )
                }
            }
        }
    }

    override fun onLoadChildren(parentId: String, result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.sendResult(ArrayList())
    }

    /**
     * All steps share one try, so an exception from player.stop() skips leaving the foreground and
     * releasing the locks; the error is only logged.
     */
    private fun stopAndRelease() {
        try {
            player.stop()
            // stopForeground(true) also removes the notification, and stopSelf is reached only
            // from the foreground state.
            if (isForeground) {
                stopForeground(true)
                stopSelf()
                isForeground = false
            }

            // Each lock is checked with isHeld first, so a lock that is not held is left alone.
            wifiLock?.run {
                if (isHeld) {
                    release()
                }
            }

            wakeLock?.run {
                if (isHeld) {
                    release()
                }
            }
            isForeground = false
        } catch (e: Exception) {
            logger.error(e, logTag)
        }
    }

    /**
     * Order matters here. The player must exist before the connector and the notification
     * controller attach primaryPlayer, and sessionToken must be set to the session's token before
     * browser clients can connect.
     */
    override fun onCreate() {
        super.onCreate()
        // Registers playerEventListener, which keeps the notification attached and reports
        // playback starts.
        player = playerFactory.create(null).also { it.addListener(playerEventListener) }

        mediaSession = MediaSessionCompat(this, PlayerService::class.java.simpleName).apply {
            isActive = true
        }
        sessionToken = mediaSession.sessionToken

        mediaSessionConnector = MediaSessionConnector(mediaSession).apply {
            setPlayer(player.primaryPlayer)
            registerCustomCommandReceiver(commandListener)
            setErrorMessageProvider(ErrorMessageCallback(this@PlayerService))
        }

        MediaControllerCompat(this, mediaSession)

        // NotificationListener moves the service into the foreground when the notification is
        // posted and stops everything when it is cancelled.
        notificationManager = PlayerNotificationController(
            context = this,
            sessionToken = mediaSession.sessionToken,
            notificationListener = NotificationListener()
        ).apply {
            playerNotificationManager.setPlayer(this@PlayerService.player.primaryPlayer)
        }
    }

    /**
     * Cancels launched coroutines first. It then deactivates and releases the session, detaches
     * the notification, releases both tracks, and clears the player's references and listener
     * before the connector drops commandListener.
     */
    override fun onDestroy() {
        coroutineScope.cancel()
        mediaSession.apply {
            isActive = false
            release()
        }
        notificationManager.playerNotificationManager.setPlayer(null)
        player.primaryPlayer?.release()
        player.secondaryPlayer?.release()
        player.primaryPlayer?.let { primaryPlayer ->
            player.listeners.forEach { primaryPlayer.removeListener(it) }
        }
        player.primaryPlayer = null
        player.secondaryPlayer = null
        player.disposable?.dispose()
        player.listener = null
        mediaSessionConnector.unregisterCustomCommandReceiver(commandListener)
        super.onDestroy()
    }

    /**
     * Removing the app's task reports an Exit with the current duration and position, both 0 when
     * there is no primary player, but only when content was sent. It then fires the app-exit event
     * and stops playback.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)

        playerConnectionData?.let { data ->
            coroutineScope.safeLaunchLogError(logger) {
                playerTracking.trackActivityContentConsumed(
                    contentItem = data.contentItem,
                    playerMetadata = data.playerMetadata,
                    durationMs = player.primaryPlayer?.duration ?: 0L,
                    currentDurationMs = player.primaryPlayer?.currentPosition ?: 0L,
                    activityStatus = ActivityStatus.Exit,
                    itemPosition = null
                )
            }
        }

        playerTracking.appLifecycleEventTracker.fireAppExit()

        stopAndRelease()
    }

    /**
     * An ongoing notification promotes the service to the foreground once, and cancelling the
     * notification stops and releases playback.
     */
    inner class NotificationListener : PlayerNotificationManager.NotificationListener {
        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
            if (ongoing && !isForeground) {
                try {
                    // startService runs before startForeground so that the service is started and
                    // not only bound, which keeps it running after clients unbind.
                    startService(
                        Intent(
                            applicationContext,
                            PlayerService::class.java
                        )
                    )
                    startForeground(notificationId, notification)
                    // Set only after both calls succeed, so a failure leaves isForeground false
                    // and the next ongoing post tries again.
                    isForeground = true
                } catch (e: Exception) {
                    logger.error(e, logTag)
                }
            }
        }

        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            stopAndRelease()
        }
    }

    companion object {
        /**
         * Lets coroutine bodies post the sync state as playerContentEngagementSyncEvent through
         * the service's session. It reads mediaSession, so it can only run after onCreate.
         */
        fun notifyContentSyncState(playerService: PlayerService, contentSyncState: ContentSyncState) {
            playerService.mediaSession.sendSessionEvent(
                "playerContentEngagementSyncEvent",
                bundleOf("playerContentEngagementSyncStateKey" to contentSyncState)
            )
        }
    }
}
