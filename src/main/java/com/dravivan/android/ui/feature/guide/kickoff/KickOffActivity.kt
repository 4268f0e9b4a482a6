/*
 * Runs a multi-screen kick-off flow inside one activity, showing each screen as a fragment swapped
 * into a single container. Each fragment's completion callback is forwarded to the presenter, and
 * the presenter chooses the next screen by calling one of the advance methods back on this view.
 * onCreate builds the dependency component, injects the presenter, shows the intro fragment and
 * only then starts the presenter, which delivers the CheckIn through showKickOffIntroContent.
 * Answers from the goal, stress level, session frequency and habit anchor screens are stored as
 * step responses keyed to the CheckIn's steps, and the habit anchor screen sends all of them to
 * the presenter at once.
 */
package com.dravivan.android.ui.feature.guide.kickoff

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.foundation.models.CheckIn
import com.dravivan.android.foundation.models.CheckInResponsePayload
import com.dravivan.android.foundation.models.CheckInStep
import com.dravivan.android.foundation.models.CheckInStepResponse
import com.dravivan.android.injection.component.AppComponent2
import com.dravivan.android.ui.feature.base.BaseActivity
import com.dravivan.android.ui.feature.guide.habitanchor.GuideHabitAnchorFragment
import com.dravivan.android.ui.feature.guide.kickoff.buildingplan.KickOffBuildingPlanFragment
import com.dravivan.android.ui.feature.guide.kickoff.exit.KickOffExitFragment
import com.dravivan.android.ui.feature.guide.kickoff.goals.KickOffGoalsFragment
import com.dravivan.android.ui.feature.guide.kickoff.intro.KickOffIntroFragment
import com.dravivan.android.ui.feature.guide.kickoff.sessionfrequency.KickOffSessionFrequencyFragment
import com.dravivan.android.ui.feature.guide.kickoff.topicqualifier.KickOffTopicQualifierFragment
import javax.inject.Inject
import utilities.common.extensions.android.os.bundle.bundleOf

class KickOffActivity : BaseActivity(),
    KickOffIntroFragment.KickOffIntroScreenListener,
    KickOffGoalsFragment.KickOffGoalsScreenListener,
    KickOffTopicQualifierFragment.KickOffTopicQualifierScreenListener,
    KickOffBuildingPlanFragment.KickOffBuildingPlanScreenListener,
    KickOffSessionFrequencyFragment.KickOffSessionFrequencyScreenListener,
    GuideHabitAnchorFragment.GuideHabitAnchorScreenListener,
    KickOffExitFragment.KickOffExitScreenListener,
    KickOffPresentationContract.View {

    /**
     * Kept for the activity's lifetime and cleared in onDestroy; it is nullable only so that it
     * can be released there.
     */
    private var kickOffComponent: KickOffComponent? = null
    @Inject lateinit var kickOffPresenter: KickOffPresentationContract.Presenter
    lateinit var kickOffIntroFragment: KickOffIntroFragment
    /**
     * Set only by showKickOffIntroContent, so any callback that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var checkIn: CheckIn

    /**
     * Grows in the order the screens complete and is never cleared, so completing the same screen
     * twice adds a second response with the same step id.
     */
    private val checkInStepResponses = mutableListOf<CheckInStepResponse>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic)
        setStatusbarColor(ContextCompat.getColor(this, R.color.white))
        val appComponent = (application as HsApplication).appComponent
        // The cast throws ClassCastException if the application's component is not an
        // AppComponent2.
        kickOffComponent = (appComponent as AppComponent2).KickOffComponentImpl(KickOffModule(this))
        kickOffComponent!!.inject(this)
        kickOffIntroFragment = KickOffIntroFragment()
        kickOffIntroFragment.listener = this
        // Passing 0 for both animations shows the first screen without a transition.
        this.replaceFragment(kickOffIntroFragment, 0, 0)
        // Started after the intro fragment exists, because the presenter's content and error
        // callbacks call into kickOffIntroFragment.
        kickOffPresenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        kickOffPresenter.onFinish()
        kickOffComponent = null
    }

    override fun onKickOffIntroScreenCompleted() {
        kickOffPresenter.onIntroCompleted()
    }

    override fun onKickOffGoalsScreenCompleted(goal: String) {
        addCheckInStep("GOAL_SETTING", mapOf("GOAL" to goal))
        kickOffPresenter.saveGoal(goal)
    }

    override fun onGuideHabitAnchorScreenCompleted(anchorTime: String, habit: String) {
        addCheckInStep("HABIT_ANCHOR", mapOf("ANCHOR_TIME" to anchorTime, "ANCHOR_NAME" to habit))
        // The anchor answer is added before the payload is built so that the payload includes it
        // along with every earlier response and the CheckIn's id.
        kickOffPresenter.saveCheckInResponses(CheckInResponsePayload(checkIn.id, "", checkInStepResponses))
        kickOffPresenter.saveHabitAnchor(anchorTime, habit)
    }

    override fun onKickOffSessionFrequencyScreenCompleted(sessionCount: Int) {
        addCheckInStep("SESSION_FREQUENCY", mapOf("SESSIONS_PER_WEEK" to sessionCount.toString()))
        kickOffPresenter.saveSessionFrequency(sessionCount)
    }

    override fun onKickOffTopicQualifierScreenCompleted(stressLevel: String) {
        addCheckInStep("STRESS_LEVEL", mapOf("LEVEL" to stressLevel))
        kickOffPresenter.saveStressLevel(stressLevel)
    }

    override fun onKickOffBuildingPlanScreenCompleted() {
        kickOffPresenter.onBuildingPlanCompleted()
    }

    override fun onKickOffExitScreenCompleted() {
        kickOffPresenter.onExitCompleted()
    }

    /**
     * Restarts the whole presenter flow, for example after showKickOffIntroError has shown the
     * intro's error state.
     */
    override fun onReload() {
        kickOffPresenter.start()
    }

    override fun exitRoutineFlow() {
        finish()
    }

    override fun advanceToKickOffGoalsScreen() {
        val kickOffGoalsFragment = KickOffGoalsFragment().apply { listener = this@KickOffActivity }
        replaceFragment(kickOffGoalsFragment, R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    override fun advanceToKickOffHabitAnchorScreen() {
        val goalHabitAnchorFragment = GuideHabitAnchorFragment().apply { listener = this@KickOffActivity }
        replaceFragment(goalHabitAnchorFragment, R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    override fun advanceToKickOffTopicQualifierScreen() {
        val kickOffTopicQualifierFragment = KickOffTopicQualifierFragment()
            .apply { listener = this@KickOffActivity }
        replaceFragment(kickOffTopicQualifierFragment, R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    override fun advanceToKickOffSessionFrequencyScreen() {
        val kickOffSessionFrequencyFragment = KickOffSessionFrequencyFragment().apply { listener = this@KickOffActivity }

        // If the CheckIn has a session frequency step, its stored option is passed to the
        // fragment; getValue throws NoSuchElementException if that key is missing from the
        // options. If there is no such step, the fragment gets no arguments.
        getCheckInStep("SESSION_FREQUENCY")?.let {
            kickOffSessionFrequencyFragment.arguments =
                bundleOf(Pair("SESSIONS_PER_WEEK", it.options.getValue("SESSIONS_PER_WEEK")))
        }

        replaceFragment(kickOffSessionFrequencyFragment, R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    override fun advanceToKickOffBuildingPlanScreen() {
        val kickOffBuildingPlanFragment = KickOffBuildingPlanFragment()
            .apply { listener = this@KickOffActivity }
        replaceFragment(kickOffBuildingPlanFragment, R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    override fun advanceToKickOffExitScreen() {
        val kickOffExitFragment = KickOffExitFragment().apply { listener = this@KickOffActivity }
        replaceFragment(kickOffExitFragment, R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    override fun showKickOffIntroContent(checkIn: CheckIn) {
        this.checkIn = checkIn
        kickOffIntroFragment.showContent()
    }

    override fun showKickOffIntroError() {
        kickOffIntroFragment.showError()
    }

    /**
     * Scans the steps in order and returns the first one whose template type matches; two steps of
     * one type resolve to the first, and no match gives null.
     */
    private fun getCheckInStep(type: String): CheckInStep? {
        checkIn.checkInSteps.forEach { checkInStep ->
            if (checkInStep.checkInStepTemplateType == type) {
                return checkInStep
            }
        }
        return null
    }

    /**
     * An answer whose step type is absent from the CheckIn is silently dropped. Example: a session
     * count of 3 with a matching step adds a response carrying that step's id and the map
     * SESSIONS_PER_WEEK to "3".
     */
    private fun addCheckInStep(stepType: String, map: Map<String, String>) {
        getCheckInStep(stepType)?.run {
            checkInStepResponses.add(CheckInStepResponse(id, map))
        }
    }

    /**
     * The transaction is never added to the back stack, so Back finishes the activity instead of
     * returning to the previous screen. The pop animations are 0.
     */
    private fun replaceFragment(fragment: Fragment, enter: Int, exit: Int) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(enter, exit, 0, 0)
            .replace(R.id.fragment_container, fragment, "")
            .commit()
    }
}
