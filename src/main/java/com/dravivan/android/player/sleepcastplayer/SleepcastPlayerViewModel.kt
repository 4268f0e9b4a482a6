/*
 * The view model runs a sleepcast player screen. It loads the content's dual-channel audio player
 * interface to fill in the title, background and share controls, feeds caption lists into state
 * and vibrates on them, and turns user actions into state values and one-shot events. Results
 * reach the screen only through fields of the shared SleepcastPlayerState, chiefly state.events,
 * which holds the latest event and so can be replaced by a later one. Playback commands go through
 * the player service connection inside whenConnected blocks. Caption and haptic settings are
 * written to playerSettings first and then mirrored into state.
 */
package com.dravivan.android.player.sleepcastplayer

import androidx.lifecycle.viewModelScope
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.primavista.model.playback.AudioPlayerDualChannel
import com.dravivan.android.common.experimenter.helpers.ContentSharing
import com.dravivan.android.contentshare.data.ContentShareRepository
import com.dravivan.android.contentshare.data.ContentShareRepository.ContentShareScreen.SLEEPCAST_PLAYER
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.content.primavista.ContentInterfaceTag
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ContentType
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.ColorIdProvider
import com.dravivan.android.core.common.utils.HeadspaceVibrator
import com.dravivan.android.core.common.utils.HeadspaceVibrator.HapticsPattern.CAPTION_HAPTICS_ASSISTANCE
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.ControlsDissolvingManager
import com.dravivan.android.player.service.MediaCommand
import com.dravivan.android.player.service.PlayerServiceConnection
import kotlinx.coroutines.flow.collectLatest
import unnamed.CacheProvider
import unnamed.CaptionsHapticsListener
import unnamed.PlayerControlsListener
import unnamed.PlayerInfoListener
import unnamed.PlayerScreenName
import unnamed.PostContentQuestionnaireRepository

/**
 * The screen drives this view model through the overriding listener methods below, for player
 * controls, caption haptics and player info.
 */
class SleepcastPlayerViewModel internal constructor(
    mindfulTracker: MindfulTracker,
    val state: SleepcastPlayerState,
    val playerServiceConnection: PlayerServiceConnection,
    val timeUtils: TimeUtils,
    colorIdProvider: ColorIdProvider,
    val playerSettings: unnamed.ControlsDissolvingManager,
    val vibrator: HeadspaceVibrator,
    experimenterManager: ExperimenterManager,
    val captionsManager: CacheProvider,
    val sharedPrefsDataSource: SharedPrefsDataSource,
    val contentInteractor: ContentInteractor,
    val postContentQuestionnaireRepository: PostContentQuestionnaireRepository,
    val contentShareRepository: ContentShareRepository,
    val contentSharing: ContentSharing,
    val userRepository: UserRepository,
    val screenName: PlayerScreenName,
    val logger: Logger
) : BaseViewModel(mindfulTracker),
    PlayerControlsListener,
    CaptionsHapticsListener,
    PlayerInfoListener {

    override val screen: Screen get() = Screen.NotAScreen

    /**
     * Playback position in ms of the last caption vibration. Starting at 0 means no caption before
     * 5 s of playback vibrates.
     */
    var lastCaptionHapticTime: Long = 0

    /**
     * Created only when the AudioPlayerV2 feature is on and null otherwise, so every use goes
     * through a safe call.
     */
    var controlsDissolvingManager: ControlsDissolvingManager? = null
    /**
     * Set in onShareClicked: true only when the play/pause icon shows the pause drawable.
     */
    var wasPlayingBeforeShare = false

    init {
        safeLaunchLogError(viewModelScope, logger) {
            // The content's dual-channel player interface carries the PLAYER tag; the fetched one is stored for the read below.
            contentInteractor.getInterfaceDescriptors(state.content.contentId, ContentInterfaceTag.Player)
                .filter { it.interfaceType == ContentInterfaceType.AudioPlayerDualChannel }
                .forEach { contentInteractor.getContentInfoInterface(state.content.contentId, it) }
            // The remote fetches above run first, so this local read can find the freshly stored
            // interface; if no matching descriptor exists or the stored object has another type,
            // the as? cast yields null.
            val sleepcastPlayerContent = contentInteractor.getLocalContentInfoInterface(
                state.content.contentId,
                ContentInterfaceType.AudioPlayerDualChannel
            ) as? AudioPlayerDualChannel
            // A null interface gives an empty title and a null background id.
            state.title.value = sleepcastPlayerContent?.title ?: ""
            state.backgroundMediaId.value = sleepcastPlayerContent?.playerBackgroundMediaId
            // Share shows only when sharing is enabled, the interface loaded and it is marked
            // shareable; the tooltip also needs the repository's check for this screen.
            val shareVisible = contentSharing.isSharingEnabled() &&
                sleepcastPlayerContent != null && sleepcastPlayerContent.shareable
            state.shareVisible.value = shareVisible
            state.shareTooltipVisible.value = shareVisible &&
                contentShareRepository.shouldShowTooltip(
                    SLEEPCAST_PLAYER
                )
        }
        state.tintColor.value = colorIdProvider(R.color.sleepcastPlayerControlsTintColor)
        // captionsToggled is copied into state only after this call, so the copy reflects whatever
        // setInitialEnabled sets.
        playerSettings.setInitialEnabled()
        state.captionsEnabled.value = playerSettings.captionsToggled.value
        // With auto-play on, the AutoPlay event is posted and the content-info tooltip is
        // dismissed, which also writes false to its preference.
        if (experimenterManager.getFeatureState(Feature.AutoPlayPlayer)) {
            state.events.value = SleepcastPlayerState.Event.AutoPlay(state.content)
            dismissContentInfoTooltip()
        }
        if (experimenterManager.getFeatureState(Feature.AudioPlayerV2)) {
            // The reset callback posts ControlsReset, and visibility is read from state on demand
            // through the function reference.
            controlsDissolvingManager = ControlsDissolvingManager(
                { state.events.value = SleepcastPlayerState.Event.ControlsReset },
                state::areControlsVisible,
                viewModelScope,
                logger
            )
        }
        safeLaunchLogError(viewModelScope, logger) {
            // Each emitted list replaces state.captions, empty ones included, so an empty list
            // clears the shown captions without vibrating.
            captionsManager.captions.collectLatest { captions ->
                state.captions.value = captions
                // The == true check treats a null haptic setting as off. The gap uses playback
                // position, so after seeking back it stays negative: with 20000 stored and a seek
                // to 10000, nothing vibrates until position 25000.
                if (captions.isNotEmpty()) {
                    // Vibrate at most once every 5 seconds of playback
                    if (playerSettings.hapticAssistanceEnabled.value == true &&
                        state.positionMs - lastCaptionHapticTime >= 5000
                    ) {
                        vibrator.playHapticsPattern(CAPTION_HAPTICS_ASSISTANCE)
                        // Captions at 4 s, 8 s and 14 s vibrate at 8 s and 14 s.
                        lastCaptionHapticTime = state.positionMs
                    }
                }
            }
        }
    }

    override fun setControlsVisible(visible: Boolean) {
        state.controlsVisible.value = visible
    }

    /**
     * Turning captions off first turns haptic assistance off, which tracks its own CTA and posts a
     * SettingsChanged carrying the old captions value, since playerSettings changes only
     * afterwards; the event posted here replaces it with the new value.
     */
    override fun setCaptionsEnabled(enabled: Boolean) {
        if (enabled) {
            trackActivityCta(ctaLabel = CtaLabel.AudioPlayerCaptionsOn)
        } else {
            setHapticAssistanceEnabled(enabled = false)
            trackActivityCta(ctaLabel = CtaLabel.AudioPlayerCaptionsOff)
        }
        playerSettings.setCaptionsEnabled(enabled)
        state.events.value = SleepcastPlayerState.Event.SettingsChanged(
            enabled
        )
        state.captionsEnabled.value = enabled
    }

    override fun setHapticAssistanceEnabled(enabled: Boolean) {
        if (enabled) {
            trackActivityCta(ctaLabel = CtaLabel.AudioPlayerHapticAssistanceOn)
        } else {
            trackActivityCta(ctaLabel = CtaLabel.AudioPlayerHapticAssistanceOff)
        }
        // The event's captions flag is read back from playerSettings rather than state, with a
        // null setting counted as false.
        playerSettings.setHapticAssistance(enabled)
        state.events.value = SleepcastPlayerState.Event.SettingsChanged(
            captionsEnabled = playerSettings.captionsToggled.value == true
        )
        state.hapticAssistanceEnabled.value = enabled
    }

    override fun onCleared() {
        // Clearing and disconnecting go through whenConnected, so they run against a
        // connected media browser.
        playerServiceConnection.whenConnected {
            // The command is sent before disconnect, while the browser is still connected.
            playerServiceConnection.sendCommand(MediaCommand.CLEAR_ALL)
            playerServiceConnection.mediaBrowser.disconnect()
        }
    }

    override fun onPlayerInfoClicked() {
        state.events.value = SleepcastPlayerState.Event.PlayerInfo(state.content, state.playerType)
    }

    /**
     * Hides the tooltip both in the stored preference and in state; init also calls this when
     * auto-play is on.
     */
    fun dismissContentInfoTooltip() {
        sharedPrefsDataSource.write(
            Preferences.ContentInfoTooltip,
            false
        )
        state.contentInfoTooltipVisible.value = false
    }

    // Crossfades the two tracks: each one is at full volume on its half of the range
    fun onProgressChanged(progress: Int) {
        // For progress 0 the volumes are 1 and 0; for 25 they are 1 and 0.5; for 50 both are 1;
        // for 75 they are 0.5 and 1; for 100 they are 0 and 1.
        val primaryTrackVolume = minOf(1f, (100 - progress) / 50f)
        val secondaryTrackVolume = minOf(1f, progress / 50f)
        // The volumes are computed before the block, and the lambda captures them for whenever the
        // connection is ready.
        playerServiceConnection.whenConnected {
            playerServiceConnection.setTrackVolume(
                MediaCommand.UPDATE_TRACK_1_VOLUME,
                primaryTrackVolume
            )
            playerServiceConnection.setTrackVolume(
                MediaCommand.UPDATE_TRACK_2_VOLUME,
                secondaryTrackVolume
            )
        }
        // Moving the slider restarts the dissolve timer only when the manager exists and is
        // enabled.
        controlsDissolvingManager?.apply {
            if (isEnabled) {
                startDissolveJob()
            }
        }
    }

    /**
     * Reports a completed share: it tracks the success toast against the player screen and posts
     * ContentShareSuccess.
     */
    fun contentShareListener() {
        trackActivityImpression(
            eventName = EventName.ContentShareSuccessToast,
            screen = Screen.Player(screenName.getValue())
        )
        state.events.value = SleepcastPlayerState.Event.ContentShareSuccess
    }

    fun onShareClicked() {
        trackActivityCta(ctaLabel = CtaLabel.Share, screen = Screen.Player(screenName.getValue()))
        // Playing is inferred from the icon: the pause icon showing means audio was playing.
        wasPlayingBeforeShare = state.playPauseIcon.value != null &&
            state.playPauseIcon.value == R.drawable.ic_pause_24dp
        // ShareClicked is posted at once; the launched block later replaces it with ShareLink or
        // ShareError.
        state.events.value = SleepcastPlayerState.Event.ShareClicked
        viewModelScope.safeLaunch(
            {
                // The sleepcast type is passed twice, together with the screen's enum name, and a
                // null content name becomes an empty string.
                state.events.value =
                    SleepcastPlayerState.Event.ShareLink(
                        contentShareRepository.getContentShareLink(
                            state.content.contentId,
                            ContentType.Sleepcast.type,
                            state.content.contentName.orEmpty(),
                            SLEEPCAST_PLAYER.name,
                            ContentType.Sleepcast.type
                        )
                    ) {
                        // The trailing lambda lets whoever handles ShareLink report a failure
                        // through showErrorDialog.
                        showErrorDialog(it)
                    }
            },
            {
                // The second block is the error path: it tracks the error toast impression and
                // posts ShareError.
                trackActivityImpression(
                    screen = Screen.Player(screenName.getValue()),
                    eventName = EventName.ContentShareErrorToast
                )
                state.events.value = SleepcastPlayerState.Event.ShareError
            }
        )
    }
}
