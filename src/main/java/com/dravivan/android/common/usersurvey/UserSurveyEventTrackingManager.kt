/*
 * Turns completed-content event names into survey event names, and keeps a content completion
 * counter plus one remembered non-course recording. getActivityEventForTracking lowercases the
 * event name and looks it up in the slug table; sleep and semi-guided matches are returned only
 * once per user, because a flag is saved in UserRepository. Every lookup clears the remembered
 * recording, so a value stored through the setter must be read before the next lookup. The
 * completion count also lives in UserRepository: recordContentItemCompleted raises it and
 * is10thContentItemCompleted compares it with 10.
 */
package com.dravivan.android.common.usersurvey

import com.dravivan.android.core.common.user.UserRepository
import java.util.Locale

class UserSurveyEventTrackingManager(private val userRepository: UserRepository) {

    /**
     * Keys are lowercase slugs, and lookups lowercase the incoming name, so a name differing only
     * in case still matches.
     */
    private val userEvents = hashMapOf(
        SLEEP_ACTIVITY to FIRST_SLEEP_SESSION_COMPLETE_NPS,
        BASICS_SESSION_SLUG to FIRST_SESSION_BASICS_COMPLETE_NPS,
        ANXIETY_SESSION_SLUG to FIRST_SESSION_MANAGING_ANXIETY_COMPLETE_NPS,
        STRESS_SESSION_SLUG to FIRST_SESSION_LETTING_GO_OF_STRESS_COMPLETE_NPS,
        PRO_SESSION_SLUG to FIRST_SESSION_PRO_LEVEL_1_COMPLETE_NPS,
        SEMI_GUIDED_SLUG to FIRST_SESSION_SEMI_GUIDED_COMPLETE_NPS
    )

    /**
     * Held only in memory and reset to null by each getActivityEventForTracking call.
     */
    private var lastPlayedNonCourseActivityRecording: UserSurveyNonCourseActivityRecording? = null

    fun getActivityEventForTracking(event: UserSurveyEvent): String? {
        // Cleared even when the name has no entry in the table.
        this.lastPlayedNonCourseActivityRecording = null
        // Returns null when the name is not a key, for example a second session slug of a course.
        return userEvents[event.eventName.lowercase(Locale.getDefault())]?.let {
            // Sleep and semi-guided events fire once per user: the first "sleep-activity" returns
            // "first_sleep_session_complete_nps" and sets isSleepEventSent, and every later one
            // returns null. The other four events are returned every time.
            if (it == FIRST_SLEEP_SESSION_COMPLETE_NPS && userRepository.isSleepEventSent) {
                return null
            } else if (it == FIRST_SLEEP_SESSION_COMPLETE_NPS) {
                userRepository.isSleepEventSent = true
            } else if (it == FIRST_SESSION_SEMI_GUIDED_COMPLETE_NPS && userRepository.isSemiGuidedEventSent) {
                return null
            } else if (it == FIRST_SESSION_SEMI_GUIDED_COMPLETE_NPS) {
                userRepository.isSemiGuidedEventSent = true
            }
            return it
        }
    }

    fun getLastPlayedNonCourseActivityRecording(): UserSurveyNonCourseActivityRecording? {
        return lastPlayedNonCourseActivityRecording
    }

    fun is10thContentItemCompleted(): Boolean {
        // Equality, not at-least: a count of 9 gives false, 10 gives true, and 11 gives false
        // again, so the check is true for one completion only.
        return userRepository.contentItemCompleteCount == CONTENT_ITEM_COMPLETE_COUNT
    }

    fun recordContentItemCompleted() {
        // Increments the stored count with no cap, so each completion moves it past 10 for good.
        userRepository.contentItemCompleteCount++
    }

    fun setLastPlayedNonCourseActivityRecording(lastPlayedNonCourseActivityRecording: UserSurveyNonCourseActivityRecording?) {
        this.lastPlayedNonCourseActivityRecording = lastPlayedNonCourseActivityRecording
    }

    companion object {
        // Slugs
        const val BASICS_SESSION_SLUG = "basics-session-1-251"
        const val SLEEP_ACTIVITY = "sleep-activity"
        const val SEMI_GUIDED_PATTERN = "semi-guided-"
        private const val PRO_SESSION_SLUG = "pro-level-1-session-1-201"
        private const val STRESS_SESSION_SLUG = "letting-go-of-stress-session-1-of-level-1-80"
        private const val SEMI_GUIDED_SLUG = "semi-guided-716"
        private const val ANXIETY_SESSION_SLUG = "managing-anxiety-session-1-of-level-1-11"

        // Survey events
        const val FIRST_SESSION_BASICS_COMPLETE_NPS = "first_session_basics_complete_nps"
        const val FIRST_SLEEP_SESSION_COMPLETE_NPS = "first_sleep_session_complete_nps"
        const val COUNTED_SESSION_COMPLETE_NPS = "10th_session_complete_nps"
        const val CONTENT_ITEM_COMPLETE_COUNT = 10
        const val FIRST_SESSION_SEMI_GUIDED_COMPLETE_NPS = "first_session_semi-guided_complete_nps"
        private const val FIRST_SESSION_MANAGING_ANXIETY_COMPLETE_NPS =
            "first_session_managing-anxiety_complete_nps"
        private const val FIRST_SESSION_LETTING_GO_OF_STRESS_COMPLETE_NPS =
            "first_session_letting-go-of-stress_complete_nps"
        private const val FIRST_SESSION_PRO_LEVEL_1_COMPLETE_NPS =
            "first_session_pro-level-1_complete_nps"
    }
}
