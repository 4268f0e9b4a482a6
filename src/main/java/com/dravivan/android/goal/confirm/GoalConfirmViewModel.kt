/*
 * Prepares the goal-confirmation state once, when the view model is constructed. It fills in the
 * headline message and the three bullet items. When reminders are already checked, it emits a
 * navigate event straight away. The finish action records a completed tracking event before it
 * emits the event that closes the screen.
 */
package com.dravivan.android.goal.confirm

import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.common.tracking.events.contracts.CtaLabel
import unnamed.GoalConfirmRepository
import unnamed.GoalConfirmState

class GoalConfirmViewModel(val state : GoalConfirmState,
                           goalConfirmRepository: GoalConfirmRepository,
                           mindfulTracker: MindfulTracker) : BaseViewModel(mindfulTracker) {

    init {
        // With reminders already checked, the confirmation is bypassed by emitting a navigate
        // event during construction.
        if(state.isReminderChecked) {
            state.events.value = GoalConfirmState.Event.Navigate
        }

        state.message = goalConfirmRepository.run {
            // The provider's day count is both the plural quantity and the substituted number, so
            // 5 picks the plural form for 5 and shows 5.
            resources.getQuantityString(R.plurals.use_headspace_for_ndays, fullMeditationProvider(), fullMeditationProvider())
        }

        state.items = goalConfirmRepository.run {
            listOf(localizedStringProvider(R.string.bullet_meditations),
                    localizedStringProvider(R.string.bullet_breathing_exercises),
                    localizedStringProvider(R.string.bullet_mindful_activities))
        }
    }
    override val screen: Screen
        get() = Screen.GoalSettingSurveyComplete

    fun onFinish(){
        trackActivityCta(cta = CtaLabel.Finish, status = ActivityStatus.Complete, screen = Screen.GoalSettingSurveyComplete)
        state.events.value = GoalConfirmState.Event.Finish
    }
}
