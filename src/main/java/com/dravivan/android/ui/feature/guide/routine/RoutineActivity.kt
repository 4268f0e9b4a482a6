/*
 * Hosts a multi-screen check-in flow: one fragment at a time sits in a single container, and this
 * activity is the listener for every screen. Each completed screen passes its answer to the
 * injected presenter, and the advanceTo methods, called from outside this class, swap in the next
 * fragment. Answers are kept in checkInStepResponses only when the loaded CheckIn has a step of
 * the same template type. The whole list is sent with the check-in and plan ids when the exit
 * screen is shown. checkIn must be set by showRoutineIntroContent before any method that reads its
 * steps runs.
 */
package com.dravivan.android.ui.feature.guide.routine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.common.ui.util.LayoutUtils
import com.dravivan.android.R
import com.dravivan.android.ViewIds
import com.dravivan.android.app.HsApplication
import com.dravivan.android.foundation.models.CheckIn
import com.dravivan.android.foundation.models.CheckInResponsePayload
import com.dravivan.android.foundation.models.CheckInStep
import com.dravivan.android.foundation.models.CheckInStepResponse
import com.dravivan.android.ui.components.HeadspaceButton
import com.dravivan.android.ui.components.TextView
import com.dravivan.android.ui.feature.base.BaseActivity
import com.dravivan.android.ui.feature.guide.habitanchor.GuideHabitAnchorFragment
import com.dravivan.android.ui.feature.guide.habitanchor.GuideHabitAnchorFragment.GuideHabitAnchorScreenListener
import com.dravivan.android.ui.feature.guide.routine.exit.RoutineExitFragment
import com.dravivan.android.ui.feature.guide.routine.exit.RoutineExitFragment.RoutineExitScreenListener
import com.dravivan.android.ui.feature.guide.routine.followup.RoutineFollowUpFragment
import com.dravivan.android.ui.feature.guide.routine.followup.RoutineFollowUpFragment.RoutineFollowUpScreenListener
import com.dravivan.android.ui.feature.guide.routine.goalsummary.RoutineGoalSummaryFragment
import com.dravivan.android.ui.feature.guide.routine.goalsummary.RoutineGoalSummaryFragment.RoutineGoalSummaryScreenListener
import com.dravivan.android.ui.feature.guide.routine.intro.CloseClickListener
import com.dravivan.android.ui.feature.guide.routine.intro.FadeInAnimatorListener
import com.dravivan.android.ui.feature.guide.routine.intro.RoutineIntroClickListeners
import com.dravivan.android.ui.feature.guide.routine.intro.RoutineIntroFragment
import com.dravivan.android.ui.feature.guide.routine.intro.RoutineIntroFragment.RoutineIntroScreenListener
import com.dravivan.android.ui.feature.guide.routine.obstacles.RoutineObstaclesFragment
import com.dravivan.android.ui.feature.guide.routine.obstacles.RoutineObstaclesFragment.RoutineObstaclesScreenListener
import com.dravivan.android.ui.feature.guide.routine.sessionfrequnecy.RoutineSessionFrequencyFragment
import com.dravivan.android.ui.feature.guide.routine.sessionfrequnecy.RoutineSessionFrequencyFragment.RoutineSessionFrequencyScreenListener
import com.dravivan.android.ui.feature.guide.routine.timecheck.RoutineTimeCheckFragment
import com.dravivan.android.ui.feature.guide.routine.timecheck.RoutineTimeCheckFragment.RoutineTimeCheckScreenListener
import java.util.Collections
import javax.inject.Inject

class RoutineActivity : BaseActivity(), RoutineIntroScreenListener, RoutineObstaclesScreenListener,
    RoutineFollowUpScreenListener, RoutineGoalSummaryScreenListener,
    RoutineSessionFrequencyScreenListener, RoutineTimeCheckScreenListener,
    GuideHabitAnchorScreenListener, RoutineExitScreenListener, RoutinePresentationContract.View {

    /**
     * Filled by routineComponent.inject in onCreate, so calling the presenter before that line
     * throws, because the field is lateinit.
     */
    @Inject
    lateinit var routinePresenter: RoutinePresentationContract.Presenter

    /**
     * Kept only so onDestroy can drop the subcomponent by setting it to null.
     */
    private var routineComponent: RoutineComponent? = null

    /**
     * Overwritten in onCreate from the "planId" intent extra; the !! there makes onCreate throw if
     * the extra is missing.
     */
    private var planId: String = ""
    /**
     * Assigned only in showRoutineIntroContent; getCheckInStep and advanceToRoutineExitScreen read
     * it and throw if they run first.
     */
    lateinit var checkIn: CheckIn

    /**
     * Kept so showRoutineIntroContent and showRoutineIntroError can change views inside this
     * fragment after it was shown.
     */
    lateinit var routineIntroFragment: RoutineIntroFragment

    /**
     * Entries are appended in the order screens are completed; completing the same screen twice
     * adds a second entry rather than replacing the first.
     */
    private val checkInStepResponses: MutableList<CheckInStepResponse> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic)
        setStatusbarColor(ContextCompat.getColor(this, R.color.white))

        val appComponent = (application as HsApplication).appComponent
        // RoutineModule receives this activity, and injection must finish before the presenter is
        // used further down.
        routineComponent = appComponent.plus(RoutineModule(this))
        routineComponent?.inject(this)

        planId = intent?.extras?.getString("planId")!!

        routineIntroFragment = RoutineIntroFragment().apply {
            screenListener = this@RoutineActivity
        }
        // Passing 0 for both animations shows the first screen without a slide.
        replaceFragment(routineIntroFragment, 0, 0)
        routinePresenter.initialize(planId)
    }

    override fun onDestroy() {
        super.onDestroy()
        routinePresenter.onFinish()
        routineComponent = null
    }

    override fun onThatStillWorksClicked() {
        routinePresenter.onThatStillWorksClicked()
    }

    override fun onRoutineIntroScreenCompleted(selectedMood: String) {
        // The answer is stored locally before the presenter is told, so it is already in the list
        // if the flow moves on.
        addCheckInStep("FEELING_STATE", Collections.singletonMap("FEELING", selectedMood))
        routinePresenter.onMoodSelected(selectedMood)
    }

    override fun advanceToRoutineObstaclesScreen() {
        replaceFragment(RoutineObstaclesFragment().apply {
            screenListener = this@RoutineActivity
        }, R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    override fun onRoutineObstaclesScreenCompleted(challenge: String) {
        addCheckInStep("OBSTACLES", Collections.singletonMap("OBSTACLE", challenge))
        routinePresenter.onObstacleSelected(challenge)
    }

    override fun advanceToRoutineTimeCheckScreen() {
        val fragment = RoutineTimeCheckFragment()
        fragment.screenListener = this
        // Prefills the screen from the check-in's own step options, not from the user's recorded
        // answer; getValue throws if either key is missing from options.
        getCheckInStep("HABIT_ANCHOR_CHECK")?.run {
            fragment.arguments = bundleOf(
                "ANCHOR_TIME" to this.options.getValue("ANCHOR_TIME"),
                "ANCHOR_NAME" to this.options.getValue("ANCHOR_NAME")
            )
        }
        replaceFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    override fun onChangeTimeClicked() {
        routinePresenter.onChangeTimeClicked()
    }

    override fun onRoutineGoalSummaryScreenCompleted(goal: String) {
        // The goal is only forwarded; unlike the other screens, no entry is added to
        // checkInStepResponses.
        routinePresenter.onGoalSelected(goal)
    }

    override fun advanceToRoutineGoalSummaryScreen() {
        val fragment = RoutineGoalSummaryFragment()
        fragment.screenListener = this
        getCheckInStep("GOAL_REMINDER")?.run {
            fragment.arguments = bundleOf(
                "GOAL" to this.options.getValue("GOAL")
            )
        }

        replaceFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    override fun onRoutineSessionFrequencyScreenCompleted(sessionCount: Int) {
        // The count is stored as text, so 3 sessions becomes the option value "3".
        addCheckInStep("SESSION_FREQUENCY",
            Collections.singletonMap("SESSIONS_PER_WEEK", sessionCount.toString()))
        routinePresenter.onSessionFrequencySelected(sessionCount)
    }

    override fun advanceToRoutineSessionFrequencyScreen() {
        val fragment = RoutineSessionFrequencyFragment()
        fragment.screenListener = this
        // Without a SESSION_FREQUENCY step the fragment gets no arguments at all.
        getCheckInStep("SESSION_FREQUENCY")?.run {
            fragment.arguments = bundleOf(
                "SESSIONS_PER_WEEK" to this.options.getValue("SESSIONS_PER_WEEK")
            )
        }
        replaceFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    override fun onGuideHabitAnchorScreenCompleted(anchorTime: String, habit: String) {
        // This step carries two answers, so it gets a two-entry map instead of a singleton map.
        addCheckInStep("HABIT_ANCHOR_CHECK", mapOf(
            "ANCHOR_TIME" to anchorTime,
            "ANCHOR_NAME" to habit
        ))
        routinePresenter.onHabitAnchorSelected(anchorTime, habit)
    }

    override fun advanceToRoutineHabitAnchorScreen() {
        replaceFragment(GuideHabitAnchorFragment().apply {
            screenListener = this@RoutineActivity
        }, R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    override fun onRoutineFollowUpScreenCompleted(reflection: String) {
        addCheckInStep("FREEFORM_REFLECTION",
            Collections.singletonMap("REFLECTION", reflection))
        routinePresenter.onReflectionSubmitted(reflection)
    }

    override fun advanceToRoutineFollowUpScreen() {
        val fragment = RoutineFollowUpFragment()
        fragment.screenListener = this
        replaceFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    override fun advanceToRoutineExitScreen(habitAnchorScreenSkipped: Boolean) {
        // The payload is built from whatever responses have been collected at this moment,
        // together with checkIn.id and planId, before the exit screen appears.
        routinePresenter.submitCheckInResponses(
            CheckInResponsePayload(checkIn.id, planId, checkInStepResponses))
        replaceFragment(RoutineExitFragment().apply {
            // The flag is passed through unchanged so the exit screen can react to a skipped habit
            // anchor screen.
            arguments = bundleOf("HABIT_ANCHOR_SCREEN_SKIPPED" to habitAnchorScreenSkipped)
            screenListener = this@RoutineActivity
        }, R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    override fun onRoutineExitScreenCompleted() {
        routinePresenter.onRoutineExitScreenCompleted()
    }

    override fun exitRoutineFlow() {
        // Finishing the activity leads to onDestroy, which calls presenter.onFinish.
        finish()
    }

    override fun showRoutineIntroContent(checkIn: CheckIn) {
        this.checkIn = checkIn
        // requireView throws IllegalStateException if the intro fragment's view has not been
        // created yet, which can happen because the commit in replaceFragment is asynchronous.
        val v = routineIntroFragment.requireView()
        v.findViewById<View>(ViewIds.loadingLayout).visibility = View.GONE
        v.findViewById<View>(ViewIds.errorLayout).visibility = View.GONE
        v.findViewById<View>(ViewIds.contentLayout).visibility = View.VISIBLE
        // The question fades to full opacity after a 1200 ms start delay, and the intro fragment's
        // listener is notified as the animation runs.
        LayoutUtils.fadeTo(v.findViewById<TextView>(ViewIds.questionTextView), 1f, 200)
                .setStartDelay(1200)
                .setListener(FadeInAnimatorListener(routineIntroFragment))
                .start()
    }

    override fun showRoutineIntroError() {
        val v = routineIntroFragment.requireView()
        // Both listeners are reattached every time the error state is shown.
        v.findViewById<HeadspaceButton>(ViewIds.retryButton).setOnClickListener(RoutineIntroClickListeners.retry)
        v.findViewById<ImageView>(ViewIds.closeImageView).setOnClickListener(CloseClickListener(routineIntroFragment))
        v.findViewById<View>(ViewIds.loadingLayout).visibility = View.GONE
        v.findViewById<View>(ViewIds.contentLayout).visibility = View.GONE
        v.findViewById<View>(ViewIds.errorLayout).visibility = View.VISIBLE
    }

    private fun replaceFragment(fragment: Fragment, enter: Int, exit: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Pop animations are 0 because the transaction is never added to the back stack.
        fragmentTransaction.setCustomAnimations(enter, exit, 0, 0)
        // replace removes whatever fragment is in the container, so only one screen exists at a
        // time.
        fragmentTransaction.replace(R.id.fragment_container, fragment, "")
        // commit schedules the transaction instead of running it right away, so the new fragment's
        // view is not available when this method returns.
        fragmentTransaction.commit()
    }

    private fun getCheckInStep(type: String): CheckInStep? {
        // Linear scan that returns the first step whose template type matches; if the check-in
        // lists a type twice, later steps of that type are never found.
        for (step in checkIn.checkInSteps) {
            if (step.checkInStepTemplateType == type) {
                return step
            }
        }
        return null
    }

    // The answer is only recorded when the check-in contains a step of this type.
    private fun addCheckInStep(stepType: String, map: Map<String, String>) {
        // The response is linked by the step's id, not by the type string; for example, with no
        // "OBSTACLES" step, onRoutineObstaclesScreenCompleted still informs the presenter, but
        // nothing is submitted for it.
        getCheckInStep(stepType)?.run {
            checkInStepResponses.add(CheckInStepResponse(this.id, map))
        }
    }

}
