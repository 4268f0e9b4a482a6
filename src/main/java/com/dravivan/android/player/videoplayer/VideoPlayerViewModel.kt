/*
 * Drives a video player screen. It builds the player manager for the video held in the shared
 * state. It then loads content info in the background to decide whether the share button and its
 * tooltip are shown, restores the saved captions toggle and streams caption text into the state.
 * User actions arriving through the callback interfaces become tracking calls, repository writes
 * and one-off values on state.events, which the screen observes. Output reaches the view through
 * VideoPlayerState rather than through return values.
 */
package com.dravivan.android.player.videoplayer

import android.view.View
import androidx.lifecycle.viewModelScope
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.primavista.model.playback.VideoPlayer
import com.dravivan.android.common.experimenter.helpers.ContentSharing
import com.dravivan.android.contentshare.data.ContentShareRepository
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.AccessibilityServiceAvailable
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.factory.HeadspacePlayerManager
import com.google.android.exoplayer2.ui.PlayerControlView
import kotlinx.coroutines.flow.collectLatest
import unnamed.CacheProvider
import unnamed.CaptionsCallbacks
import unnamed.ContentShareCallbacks
import unnamed.ControlsDissolvingManager
import unnamed.PlayerCallback
import unnamed.PlayerFactory
import unnamed.PlayerSettings
import unnamed.PostContentCallbacks
import unnamed.PostContentQuestionnaireRepository
import unnamed.PlayerScreenName
import unnamed.VideoPlayerCallbacks

/**
 * Implements the visibility, share, captions, post-content and player callback interfaces, so the
 * screen can hand this single object to each component that needs a listener.
 */
class VideoPlayerViewModel(
    val contentRepository: ContentRepository,
    mindfulTracker: MindfulTracker,
    playerFactory: PlayerFactory,
    val state: VideoPlayerState,
    val playbackControls: ControlsDissolvingManager,
    accessibilityServiceAvailable: AccessibilityServiceAvailable,
    val captionsManager: CacheProvider,
    val postContentQuestionnaireRepository: PostContentQuestionnaireRepository,
    val contentSharing: ContentSharing,
    val contentInteractor: ContentInteractor,
    val contentShareRepository: ContentShareRepository,
    val userRepository: UserRepository,
    val screenName: PlayerScreenName,
    val logger: Logger
) :
    BaseViewModel(mindfulTracker),
    PlayerControlView.VisibilityListener, VideoPlayerCallbacks, ContentShareCallbacks, CaptionsCallbacks, PostContentCallbacks,
    PlayerCallback {
    /**
     * Becomes true only when sharing is enabled for this content and the repository says the
     * video-player tooltip should show; its value is then copied into state.shareTooltipVisible.
     */
    var isShareEnabledForScreen = false
    val settings = PlayerSettings()
    var isSettingsOpen = false
    /** Playback restarts on resume, or when the settings drawer closes, unless settings are open. */
    val shouldResumePlayback get() = !isSettingsOpen

    init {
        // With an accessibility service available, the controls stay up for 20000 ms instead of
        // 5000 ms, four times as long.
        val controllerTimeout = if (accessibilityServiceAvailable.isAvailable()) {
            20000
        } else {
            5000
        }
        // The manager is set synchronously, so it already exists before the background content
        // lookup below completes.
        state.playerManager.value = HeadspacePlayerManager(playerFactory.create(state.video), state.video, logger)
        state.controllerShowTimeout.value = controllerTimeout
        viewModelScope.safeLaunchLogError(logger) {
            // If the lookup returns a different interface type, the safe cast leaves contentInfo
            // null, which makes isShareEnabled false.
            state.contentInfo = contentInteractor
                .getLocalContentInfoInterface(state.video.contentId, ContentInterfaceType.VideoPlayer)
                    as? VideoPlayer
            // Example: if shareable is true but contentSharing reports sharing disabled, the
            // result is false, so the share button is hidden and the tooltip flag stays false.
            val isShareEnabled = state.contentInfo?.shareable == true && contentSharing.isSharingEnabled()
            if (isShareEnabled) {
                isShareEnabledForScreen = contentShareRepository
                    .shouldShowTooltip(ContentShareRepository.ContentShareScreen.VIDEO_PLAYER)
            }
            playbackControls.shareable = isShareEnabled
            state.shareButtonVisible.value = isShareEnabled
            state.shareTooltipVisible.value = isShareEnabledForScreen
        }

        // This only switches captions on, never off, so when the saved toggle is off, captionsOn
        // keeps whatever default the state started with.
        if (contentRepository.isPlayerCaptionsToggleOn()) {
            state.captionsOn.value = true
        }

        viewModelScope.safeLaunchLogError(logger) {
            // collectLatest keeps running for the life of viewModelScope and copies each caption
            // emission into subtitleText.
            captionsManager.captions.collectLatest {
                state.subtitleText.value = it
            }
        }
    }

    var isPlayerReady = false
    var captionsEnabled = false

    override fun showPostContentQuestionnaire() {
        val questionnaire = postContentQuestionnaireRepository.getQuestionnaire(
            state.contentId,
            state.video.contentType,
            isMissedSession = false,
        )
        // When the repository returns no questionnaire, only ShowPostContent is emitted; otherwise
        // the questionnaire event is set first and ShowPostContent immediately after.
        questionnaire?.let { state.events.value = VideoPlayerState.Event.PostContentQuestionnaire(it) }
        state.events.value = VideoPlayerState.Event.ShowPostContent
    }

    override fun onShareEnabledChange(isShareEnabled: Boolean) {
        playbackControls.shareEnabled = isShareEnabled
        // The button stays visible whenever the content is shareable and sharing is enabled,
        // regardless of the argument. For example, shareable true, sharing enabled and
        // isShareEnabled false still gives true.
        state.shareButtonVisible.value =
            (state.contentInfo?.shareable == true && contentSharing.isSharingEnabled()) || isShareEnabled
    }

    override fun onShareSettingsButtonClicked() {
        // Tracking and the ShareSettings event happen before the coroutine starts, so they fire
        // even if the link request later fails.
        trackActivityCta(
            ctaLabel = CtaLabel.Share,
            screen = Screen.Player(screenName.getValue())
        )
        state.events.value = VideoPlayerState.Event.ShareSettings
        viewModelScope.safeLaunchLogError(logger) {
            val metadataSlug = state.video.videoSlug
            // Without a video slug no link is requested; instead an error impression is tracked
            // and ContentShareError is emitted.
            if (metadataSlug == null) {
                trackActivityImpression(
                    screen = Screen.Player(screenName.getValue()),
                    eventName = EventName.ContentShareErrorToast
                )
                state.events.value = VideoPlayerState.Event.ContentShareError
            } else {
                val link = contentShareRepository.getContentShareLink(
                    state.video.contentId,
                    state.video.contentType.type,
                    state.video.contentName,
                    ContentShareRepository.ContentShareScreen.VIDEO_PLAYER.name,
                    state.video.contentType.type
                )
                // The event carries an error callback that opens an error dialog, so the view
                // reports share failures back through this view model.
                state.events.value = VideoPlayerState.Event.ShareContent(
                    deeplink = link
                ) { e -> showErrorDialog(e) }
            }
        }
    }

    override fun onCaptionsToggled(isChecked: Boolean) {
        // Emits the toggle event, updates the controls and requests a captions refresh. It then
        // updates state and persists the choice, so the init block of the next player restores it.
        state.events.value = VideoPlayerState.Event.CaptionsToggled(isChecked)
        playbackControls.captionsToggled.value = isChecked
        state.events.value = VideoPlayerState.Event.CaptionsUpdated()
        state.captionsOn.value = isChecked
        contentRepository.setPlayerCaptionsToggleOn(isChecked)
    }

    fun contentShareListener() {
        trackActivityImpression(
            screen = Screen.Player(screenName.getValue()),
            eventName = EventName.ContentShareSuccessToast
        )
        state.events.value = VideoPlayerState.Event.ContentShareSuccess
    }

    override val screen: Screen = Screen.NotAScreen

    override fun onVisibilityChange(visibility: Int) {
        // Any visibility other than View.VISIBLE, such as GONE or INVISIBLE, counts as hidden.
        state.controlsVisible.value = visibility == View.VISIBLE
    }

    /**
     * Exiting the player and navigating back emit the same Exit event, so the view handles both in
     * the same way.
     */
    override fun onPlayerExit() {
        state.events.value = VideoPlayerState.Event.Exit
    }

    override fun onNavigateBack() {
        state.events.value = VideoPlayerState.Event.Exit
    }
}
