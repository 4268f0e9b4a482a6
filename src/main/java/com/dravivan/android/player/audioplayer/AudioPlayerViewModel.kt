/*
 * Drives the audio player screen through an AudioPlayerState it shares with the fragment. Init
 * sets tint, subtitle visibility and the stored captions choice at once. A coroutine on
 * viewModelScope then fetches the content's audio-player interface and fills the title, subtitle,
 * colour, seek periods and share visibility. Captions from the captions manager's flow go to
 * onCaptions, which reads state.positionMs, so haptic pacing depends on that position being kept
 * current. User actions lead to tracking calls, ControlsDissolvingManager updates and one-off
 * events on state.events for the screen to handle.
 */
package com.dravivan.android.player.audioplayer

import androidx.lifecycle.viewModelScope
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.primavista.model.playback.AudioPlayer
import com.dravivan.android.common.experimenter.helpers.ContentSharing
import com.dravivan.android.common.experimenter.helpers.PlayerUpgradeVariation
import com.dravivan.android.common.utils.EdhsUtils
import com.dravivan.android.contentshare.data.ContentShareRepository
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.content.primavista.ContentInterfaceTag
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan
import com.dravivan.android.core.common.tracking.tracing.ScreenTracer
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.DeviceDarkThemeAvailable
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.utils.HeadspaceVibrator
import com.dravivan.android.core.common.utils.HeadspaceVibrator.HapticsPattern.CAPTION_HAPTICS_ASSISTANCE
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.PlayerColorProviderFactory
import kotlinx.coroutines.flow.collectLatest
import unnamed.CacheProvider
import unnamed.ControlsDissolvingManager
import unnamed.PlayerScreenName
import unnamed.PostContentQuestionnaireRepository

/**
 * The audio player's screen logic (playback itself runs through the activity's PlayerViewModel):
 * the title and subtitle of the content's player interface, its colours, the captions and
 * haptic-assistance settings (captions are remembered between sessions), sharing, and the
 * post-content reflection that follows a finished session for subscribers.
 */
class AudioPlayerViewModel(
    mindfulTracker: MindfulTracker,
    val state: AudioPlayerState,
    private val stringProvider: StringProvider,
    private val colorProviderFactory: PlayerColorProviderFactory,
    private val contentInteractor: ContentInteractor,
    private val edhsUtils: EdhsUtils,
    private val experimenterManager: ExperimenterManager,
    private val playerUpgradeVariation: PlayerUpgradeVariation,
    val playerSettings: ControlsDissolvingManager,
    private val vibrator: HeadspaceVibrator,
    private val deviceDarkThemeAvailable: DeviceDarkThemeAvailable,
    val dynamicFontManager: DynamicFontManager,
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val postContentQuestionnaireRepository: PostContentQuestionnaireRepository,
    private val captionsManager: CacheProvider,
    private val timeUtils: TimeUtils,
    private val screenTracer: ScreenTracer,
    private val contentShareRepository: ContentShareRepository,
    private val contentSharing: ContentSharing,
    private val userRepository: UserRepository,
    private val screenName: PlayerScreenName,
    private val logger: Logger,
) : BaseViewModel(mindfulTracker) {

    /**
     * Resolved on each read through screenName.getValue(); the tracking calls and the share link
     * request read it.
     */
    override val screen: Screen get() = Screen.Player(screenName.getValue())

    /** Playback position in ms of the last caption vibration; see [onCaptions]. */
    var lastCaptionHapticTime: Long = 0

    /**
     * The transaction starts before the coroutine and is closed as the coroutine's last step, so
     * the trace covers the interface fetch; if an earlier step throws, the close is never reached.
     */
    init {
        screenTracer.startScreenTransaction(HeadspaceSpan.AudioPlayerLoad())
        safeLaunchLogError(viewModelScope, logger) {
            val contentId = state.content.rootContentId
            // The content's player interfaces carry the PLAYER tag; the fetched audio player is stored for the read below.
            // A session without a content id (an EDHS banner's) has none to ask for.
            if (contentId.isNotEmpty()) contentInteractor.getInterfaceDescriptors(contentId, ContentInterfaceTag.Player)
                .filter { it.interfaceType == ContentInterfaceType.AudioPlayer }
                .forEach { contentInteractor.getContentInfoInterface(contentId, it) }
            // This read runs even when the fetch above was skipped; as? turns a missing or
            // differently typed interface into null, and each field below then falls back.
            val audioPlayer = contentInteractor.getLocalContentInfoInterface(
                contentId,
                ContentInterfaceType.AudioPlayer
            ) as? AudioPlayer
            // Without a local player interface the content's own name is the title.
            state.title.value = audioPlayer?.title ?: state.content.contentName.orEmpty()
            // Without an interface the subtitle is an empty string rather than unset.
            state.subtitle.value = audioPlayer?.subtitle.orEmpty()
            // May be null, both when there is no interface and when it has no secondary colour.
            state.backgroundColor.value = audioPlayer?.secondaryColor
            // Without an interface the seek periods keep no value, so their observers receive
            // nothing.
            audioPlayer?.let {
                state.forwardPeriodInSec.value = it.forwardPeriodInSec
                state.rewindPeriodInSec.value = it.rewindPeriodInSec
            }
            // A null shareable counts as false, so the button also needs the interface to allow
            // sharing, not only sharing to be enabled.
            state.shareVisible.value = contentSharing.isSharingEnabled() && audioPlayer?.shareable == true
            screenTracer.closeScreenTransaction()
        }
        // Decided synchronously; false when the real content type is null or EVE EDHS is
        // unavailable for it.
        state.subtitleVisible.value = state.content.realContentType?.let { edhsUtils.isEveEdhsAvailable(it) } == true
        // The dark and light resources are the same, so the tint does not change with the theme.
        state.tintColor.value = colorProviderFactory.fromDarkOrLight(
            R.color.sleepcastPlayerControlsTintColor, R.color.sleepcastPlayerControlsTintColor
        ).getColor()
        playerSettings.setInitialEnabled()
        // The captions choice outlives the session; haptic assistance starts off.
        val captionsOn = sharedPrefsDataSource.read(Preferences.IsAudioPlayerCaptionsToggleOn)
        // The settings manager and the state get the stored value together, so they agree from the
        // start.
        playerSettings.setCaptionsEnabled(captionsOn)
        state.captionsEnabled.value = captionsOn
        // Each caption from the manager passes through onCaptions, which updates the display and
        // may vibrate.
        safeLaunchLogError(viewModelScope, logger) {
            captionsManager.captions.collectLatest { onCaptions(it) }
        }
    }

    /**
     * Shows the captions; a non-empty one vibrates when haptic assistance is on, at most once
     * every 5 seconds of playback.
     */
    fun onCaptions(captions: String) {
        // Set even for an empty caption, so an empty cue group clears the text on screen.
        state.captions.value = captions
        if (captions.isNotEmpty()) {
            // Compared against playback position, not wall time. With the last vibration at 0, a
            // caption at 3000 ms is skipped; one at 7000 ms vibrates and stores 7000; one at 11000
            // ms is skipped (gap 4000). After a backward seek the gap is negative, so nothing
            // vibrates until the position passes the stored time plus 5000.
            if (playerSettings.hapticAssistanceEnabled.value == true &&
                state.positionMs - lastCaptionHapticTime >= CAPTION_HAPTIC_GAP_MS
            ) {
                vibrator.playHapticsPattern(CAPTION_HAPTICS_ASSISTANCE)
                lastCaptionHapticTime = state.positionMs
            }
        }
    }

    /**
     * Turning captions off also calls setHapticAssistanceEnabled(false), which records its own
     * CTA, so that path tracks two CTAs.
     */
    fun setCaptionsEnabled(enabled: Boolean) {
        if (enabled) {
            trackActivityCta(ctaLabel = CtaLabel.AudioPlayerCaptionsOn)
        } else {
            // Haptic assistance follows the captions, so it goes off with them.
            setHapticAssistanceEnabled(false)
            trackActivityCta(ctaLabel = CtaLabel.AudioPlayerCaptionsOff)
        }
        playerSettings.setCaptionsEnabled(enabled)
        // Written here so the next init starts with this choice.
        sharedPrefsDataSource.write(Preferences.IsAudioPlayerCaptionsToggleOn, enabled)
        // The event is sent before captionsEnabled changes, so an event observer reading that
        // LiveData still sees the old value.
        state.events.value = AudioPlayerState.Event.SettingsChanged(enabled)
        state.captionsEnabled.value = enabled
    }

    /**
     * Unlike captions, this choice is not written to preferences; the CTA is tracked even when the
     * value does not change.
     */
    fun setHapticAssistanceEnabled(enabled: Boolean) {
        trackActivityCta(
            ctaLabel = if (enabled) CtaLabel.AudioPlayerHapticAssistanceOn else CtaLabel.AudioPlayerHapticAssistanceOff
        )
        playerSettings.setHapticAssistance(enabled)
        state.hapticAssistanceEnabled.value = enabled
    }

    /**
     * Sends the content and player type for the screen to show player info.
     */
    fun onPlayerInfoClicked() {
        state.events.value = AudioPlayerState.Event.PlayerInfo(state.content, state.playerType)
    }

    /**
     * A finished session leads a subscriber to the post-content reflection when one follows this
     * content.
     */
    fun onPlaybackCompleted() {
        // Non-subscribers never get a reflection; a null PCCR type also sends no event.
        if (!userRepository.isSubscriber()) return
        postContentQuestionnaireRepository.getPccrType(state.content.contentId, state.content.contentType, false)
            ?.let { state.events.value = AudioPlayerState.Event.ShowReflection(it) }
    }

    /**
     * Tracks the success toast impression and tells the screen to show it.
     */
    fun contentShareListener() {
        trackActivityImpression(eventName = EventName.ContentShareSuccessToast, screen = screen)
        state.events.value = AudioPlayerState.Event.ContentShareSuccess
    }

    /**
     * The CTA is tracked before the link request, so it is recorded even when the request fails.
     */
    fun onShareClicked() {
        trackActivityCta(ctaLabel = CtaLabel.Share, screen = screen)
        viewModelScope.safeLaunch(
            {
                val link = contentShareRepository.getContentShareLink(
                    state.content.contentId,
                    state.content.contentType.type,
                    state.content.contentName.orEmpty(),
                    screen.name,
                    state.content.contentType.type
                )
                // The event carries an error callback, so when no activity can handle the link,
                // the ActivityNotFoundException goes to showErrorDialog.
                state.events.value = AudioPlayerState.Event.ShareLink(link) { showErrorDialog(it) }
            },
            {
                // A failed link request is tracked as an error toast impression and shown through
                // ShareError.
                trackActivityImpression(screen = screen, eventName = EventName.ContentShareErrorToast)
                state.events.value = AudioPlayerState.Event.ShareError
            }
        )
    }

    companion object {
        /**
         * Measured in playback milliseconds, compared against state.positionMs in onCaptions.
         */
        private const val CAPTION_HAPTIC_GAP_MS = 5000L
    }
}
