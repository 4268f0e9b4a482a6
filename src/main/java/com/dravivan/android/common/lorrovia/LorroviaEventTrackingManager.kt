/*
 * Decides which survey event name, if any, to send when an activity finishes, and counts finished
 * content items. A lowercase slug map links six known activity slugs to event names. The user
 * repository stores the once-only sent flags for the sleep and semi-guided events and also the
 * completion counter. Calling is10thContentItemCompleted after recordContentItemCompleted sees the
 * updated count.
 */
package com.dravivan.android.common.lorrovia

import com.dravivan.android.core.common.user.UserRepository
import java.util.Locale

class LorroviaEventTrackingManager(
    private val userRepository: UserRepository
) {
    /**
     * Cleared on every getActivityEventForTracking call, whatever the method returns.
     */
    var lastPlayedNonCourseActivityRecording: LorroviaNonCourseActivityRecording? = null

    /**
     * Keys must stay lowercase, because lookups use the lowercased event name.
     */
    private val lorroviaEvents: HashMap<String, String> = hashMapOf(
        SLEEP_ACTIVITY to FIRST_SLEEP_SESSION_COMPLETE_NPS,
        BASICS_SESSION_SLUG to FIRST_SESSION_BASICS_COMPLETE_NPS,
        ANXIETY_SESSION_SLUG to FIRST_SESSION_MANAGING_ANXIETY_COMPLETE_NPS,
        STRESS_SESSION_SLUG to FIRST_SESSION_LETTING_GO_OF_STRESS_COMPLETE_NPS,
        PRO_SESSION_SLUG to FIRST_SESSION_PRO_LEVEL_1_COMPLETE_NPS,
        SEMI_GUIDED_SLUG to FIRST_SESSION_SEMI_GUIDED_COMPLETE_NPS
    )

    /**
     * Returns the mapped survey event, or null when the name is unmapped or the event was already
     * sent. Sleep and semi-guided events fire once because the first return sets their repository
     * flag. Example: "SLEEP-ACTIVITY" matches both the map and SLEEP_ACTIVITY, so the once-only
     * check applies.
     */
    fun getActivityEventForTracking(event: LorroviaEvent): String? {
        lastPlayedNonCourseActivityRecording = null
        val eventName = event.eventName.lowercase(Locale.getDefault())
        // An unmapped name returns here, before any sent flag is read or written.
        val activityForTracking = lorroviaEvents[eventName] ?: return null
        if (eventName == SLEEP_ACTIVITY && userRepository.isSleepEventSent()) return null
        if (eventName == SLEEP_ACTIVITY) {
            userRepository.setSleepEventSent(true)
        } else {
            // Basics, anxiety, stress and pro events have no sent flag, so they are returned on
            // every call.
            if (eventName == SEMI_GUIDED_SLUG && userRepository.isSemiGuidedEventSent()) return null
            if (eventName == SEMI_GUIDED_SLUG) {
                userRepository.setSemiGuidedEventSent(true)
            }
        }
        return activityForTracking
    }

    /**
     * True only when the count is exactly 10. Starting from 0, ten recordContentItemCompleted
     * calls make it true, and an eleventh makes it false again.
     */
    fun is10thContentItemCompleted(): Boolean {
        return userRepository.getContentItemCompleteCount() == CONTENT_ITEM_COMPLETE_COUNT
    }

    fun recordContentItemCompleted() {
        // Reads the stored count, adds one and writes it back.
        userRepository.setContentItemCompleteCount(userRepository.getContentItemCompleteCount() + 1)
    }

    companion object {
        const val SLEEP_ACTIVITY = "sleep-activity"
        const val BASICS_SESSION_SLUG = "basics-session-1-251"
        const val SEMI_GUIDED_PATTERN = "semi-guided-"
        const val SEMI_GUIDED_SLUG = "semi-guided-716"
        private const val ANXIETY_SESSION_SLUG = "managing-anxiety-session-1-of-level-1-11"
        private const val STRESS_SESSION_SLUG = "letting-go-of-stress-session-1-of-level-1-80"
        private const val PRO_SESSION_SLUG = "pro-level-1-session-1-201"
        const val FIRST_SLEEP_SESSION_COMPLETE_NPS = "first_sleep_session_complete_nps"
        const val FIRST_SESSION_BASICS_COMPLETE_NPS = "first_session_basics_complete_nps"
        private const val FIRST_SESSION_MANAGING_ANXIETY_COMPLETE_NPS = "first_session_managing-anxiety_complete_nps"
        private const val FIRST_SESSION_LETTING_GO_OF_STRESS_COMPLETE_NPS = "first_session_letting-go-of-stress_complete_nps"
        private const val FIRST_SESSION_PRO_LEVEL_1_COMPLETE_NPS = "first_session_pro-level-1_complete_nps"
        const val FIRST_SESSION_SEMI_GUIDED_COMPLETE_NPS = "first_session_semi-guided_complete_nps"

        const val COUNTED_SESSION_COMPLETE_NPS = "10th_session_complete_nps"
        const val CONTENT_ITEM_COMPLETE_COUNT = 10
    }
}
