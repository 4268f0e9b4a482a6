/*
 * Reports app start, exit and crash events through MindfulTracker, and suppresses the
 * lifecycle-driven start and exit while audio plays or a session-end countdown runs. Player code
 * feeds in state through setIsAudioContent, setPlayerState and setSessionWillEndCountdown. The
 * background and foreground callbacks read those flags to decide whether to fire. Each flag is an
 * AtomicBoolean, so every individual read and write is atomic.
 */
package com.dravivan.android.core.common.tracking.events

import com.dravivan.android.core.common.tracking.events.contracts.ActivityAppCrash
import com.dravivan.android.core.common.tracking.events.contracts.ActivityAppExit
import com.dravivan.android.core.common.tracking.events.contracts.ActivityAppStart
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.usersurvey.UserSurveyEventTrackingManager
import java.util.concurrent.atomic.AtomicBoolean

class AppLifecycleEventTracker(
    private val mindfulTracker: MindfulTracker,
    private val userSurveyEventTrackingManager: UserSurveyEventTrackingManager
) {
    private val isSessionWillEndCountdown = AtomicBoolean(false)
    private val isAudioContent = AtomicBoolean(false)
    private val isMediaPlaying = AtomicBoolean(false)

    private fun fireAppCrashEvent() {
        mindfulTracker.fireEvent(EventName.AppCrash.name, ActivityAppCrash())
    }

    private fun fireAppExitEvent() {
        mindfulTracker.fireEvent(EventName.AppExit.name, ActivityAppExit())
    }

    private fun fireAppStartEvent() {
        mindfulTracker.fireEvent(EventName.AppStart.name, ActivityAppStart())
    }

    /**
     * Both flags must be true to suppress. Media playing with non-audio content, or audio content
     * that is not playing, still lets start and exit fire.
     */
    private fun isAudioPlayingInProgress(): Boolean {
        return isAudioContent.get() && isMediaPlaying.get()
    }

    /**
     * fireAppCrash and fireAppExit fire unconditionally and ignore the suppression flags.
     */
    fun fireAppCrash() {
        fireAppCrashEvent()
    }

    fun fireAppExit() {
        fireAppExitEvent()
    }

    fun onAppBackgrounded() {
        // The exit event is skipped during audio playback or the countdown, but the survey launch
        // reset below runs on every background regardless.
        if (!isAudioPlayingInProgress() && !isSessionWillEndCountdown.get()) fireAppExitEvent()
        userSurveyEventTrackingManager.resetAppLaunch()
    }

    /**
     * Uses the same test as onAppBackgrounded, so a background and foreground pair during audio
     * playback fires neither event.
     */
    fun onAppForegrounded() {
        if (!isAudioPlayingInProgress() && !isSessionWillEndCountdown.get()) fireAppStartEvent()
    }

    /**
     * Clears all three flags. After this, backgrounding or foregrounding fires its event until new
     * player state is set.
     */
    fun resetState() {
        isSessionWillEndCountdown.set(false)
        isAudioContent.set(false)
        isMediaPlaying.set(false)
    }

    fun setIsAudioContent(value: Boolean) {
        isAudioContent.set(value)
    }

    fun setPlayerState(value: ActivityStatus) {
        // Start, Resume, Next, Previous and Progress count as playing; every other status counts
        // as not playing.
        isMediaPlaying.set(
            when (value) {
                ActivityStatus.Start,
                ActivityStatus.Resume,
                ActivityStatus.Next,
                ActivityStatus.Previous -> true
                ActivityStatus.Progress -> true
                else -> false
            }
        )
    }

    fun setSessionWillEndCountdown(value: Boolean) = isSessionWillEndCountdown.set(value)
}
