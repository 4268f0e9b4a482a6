/*
 * Sends app start, exit and crash events to MindfulTracker, and skips start and exit on foreground
 * or background changes while audio content plays or a session-end countdown is active. Three
 * atomic flags hold that state; they are set through the setters and all cleared by resetState.
 * fireAppCrash and fireAppExit send their events without checking the flags.
 */
package com.dravivan.android.common.tracking.events

import com.dravivan.android.core.common.tracking.events.contracts.ActivityAppCrash
import com.dravivan.android.core.common.tracking.events.contracts.ActivityAppExit
import com.dravivan.android.core.common.tracking.events.contracts.ActivityAppStart
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import java.util.concurrent.atomic.AtomicBoolean

class AppLifecycleEventTracker(private val mindfulTracker: MindfulTracker) {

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
     * Both flags must be true: media playing while isAudioContent is false does not block
     * lifecycle events.
     */
    private fun isAudioPlayingInProgress() =
        isAudioContent.get() && isMediaPlaying.get()

    /**
     * Sends regardless of playback or countdown state, unlike the lifecycle callbacks.
     */
    fun fireAppCrash() {
        fireAppCrashEvent()
    }

    fun fireAppExit() {
        fireAppExitEvent()
    }

    fun onAppBackgrounded() {
        // For example, backgrounding during an audio track, or while the countdown flag is set,
        // sends no exit event.
        if (!isAudioPlayingInProgress() && isSessionWillEndCountdown.get().not()) {
            fireAppExitEvent()
        }
    }

    fun onAppForegrounded() {
        // Same conditions as onAppBackgrounded, so start and exit events are skipped together.
        if (!isAudioPlayingInProgress() && isSessionWillEndCountdown.get().not()) {
            fireAppStartEvent()
        }
    }

    fun resetState() {
        isSessionWillEndCountdown.set(false)
        isAudioContent.set(false)
        isMediaPlaying.set(false)
    }

    fun setIsAudioContent(value: Boolean) {
        isAudioContent.set(value)
    }

    fun setPlayerState(value: ActivityStatus) {
        // Start, Resume, Next, Previous and Progress count as playing; every other ActivityStatus
        // clears the flag.
        val isMediaPlaying = when (value) {
            ActivityStatus.Start,
            ActivityStatus.Resume,
            ActivityStatus.Next,
            ActivityStatus.Previous,
            ActivityStatus.Progress -> true
            else -> false
        }
        this.isMediaPlaying.set(isMediaPlaying)
    }

    fun setSessionWillEndCountdown(value: Boolean) {
        isSessionWillEndCountdown.set(value)
    }
}
