/*
 * Forwards app events, screen views and content completions to the feedback manager. APP_LAUNCH is
 * set and evaluated once until resetAppLaunch clears the latch. CONTENT_COMPLETE is forwarded
 * every time, and other events are ignored.
 */
package com.dravivan.android.core.common.usersurvey

import com.dravivan.android.core.common.user.UserRepository

class UserSurveyEventTrackingManager(
    private val userRepository: UserRepository,
    private val pririmexFeedbackManager: PririmexFeedbackManager
) {

    /**
     * Set on the first forwarded launch, so that later launches are skipped.
     */
    private var appLaunch: AppLaunchSet? = null

    private fun setEventAndEvaluate(event: UserSurveyAppEvent) {
        pririmexFeedbackManager.setAppEvent(event)
        pririmexFeedbackManager.evaluate()
    }

    fun recordAppEventAndEvaluate(event: UserSurveyAppEvent) {

        when (event) {
            UserSurveyAppEvent.APP_LAUNCH -> {
                if (appLaunch == null) {
                    appLaunch = AppLaunchSet
                    setEventAndEvaluate(event)
                }
            }

            UserSurveyAppEvent.CONTENT_COMPLETE -> {
                setEventAndEvaluate(event)
            }

            else -> {
                // do nothing
            }
        }
    }

    fun recordScreenView(screenEvent: String) {
        pririmexFeedbackManager.setScreenView(screenEvent)
    }

    fun recordContentComplete(contentTypeName: String?, slugId: String) {
        pririmexFeedbackManager.updateLastPlayedContent(contentTypeName)
        pririmexFeedbackManager.setLastPlayedSlug(slugId)
    }

    fun recordContentItemCompleted() {
        // Increments the stored count, then sends the re-read value, so 4 becomes 5 in both
        // places.
        userRepository.setContentItemCompleteCount(userRepository.getContentItemCompleteCount() + 1)
        pririmexFeedbackManager.setSessionCompleteCount(userRepository.getContentItemCompleteCount())
    }

    /**
     * Call this to let the next APP_LAUNCH be forwarded and evaluated again.
     */
    fun resetAppLaunch() {
        appLaunch = null
    }
}
