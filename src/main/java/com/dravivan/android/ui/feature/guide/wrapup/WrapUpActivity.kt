/*
 * Runs a guide wrap-up as a series of screens that replace each other, driven by an injected
 * presenter. On start it shows the intro screen and asks the presenter to load the check-in for
 * the plan id. Each screen reports back here, and the presenter then calls one of the advance
 * methods to move on. The helpfulness and follow-up answers are stored as step responses against
 * the loaded check-in, then sent in one payload. The check-in must arrive before the helpfulness
 * answer, and the helpfulness level must be chosen before the recommendations screen opens.
 */
package com.dravivan.android.ui.feature.guide.wrapup

import com.app.android.ui.feature.base.BaseActivity
import com.app.android.ui.feature.guide.wrapup.WrapUpComponent
import com.app.android.ui.feature.guide.wrapup.WrapUpModule
import com.app.android.ui.feature.guide.wrapup.WrapUpPresenter
import com.app.android.ui.feature.guide.wrapup.WrapUpView
import com.app.android.ui.feature.guide.wrapup.followup.WrapUpFollowUpFragment
import com.app.android.ui.feature.guide.wrapup.helpfulness.HelpfulnessLevel
import com.app.android.ui.feature.guide.wrapup.helpfulness.WrapUpHelpfulnessFragment
import com.app.android.ui.feature.guide.wrapup.intro.WrapUpIntroFragment
import com.app.android.ui.feature.guide.wrapup.recommendations.WrapUpRecommendationsFragment
import android.os.Bundle
import androidx.annotation.AnimRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.foundation.models.CheckIn
import com.dravivan.android.foundation.models.CheckInResponsePayload
import com.dravivan.android.foundation.models.CheckInStepResponse
import java.util.Collections
import javax.inject.Inject

/**
 * Serves as the view the presenter drives and as the listener for every screen. Each screen's
 * result therefore passes through here before reaching the presenter.
 */
class WrapUpActivity :
    BaseActivity(),
    WrapUpView,
    WrapUpIntroFragment.WrapUpIntroScreenListener,
    WrapUpHelpfulnessFragment.WrapUpHelpfulnessScreenListener,
    WrapUpFollowUpFragment.WrapUpFollowUpScreenListener,
    WrapUpRecommendationsFragment.WrapUpRecommendationsScreenListener {
    @Inject
    lateinit var wrapUpPresenter: WrapUpPresenter

    /**
     * Kept for the activity's lifetime so the injected graph stays reachable, and cleared in
     * onDestroy.
     */
    private var wrapUpComponent: WrapUpComponent? = null

    private var planId: String = ""
    /**
     * Set only when the presenter delivers content. Reading it before then throws, because it is
     * lateinit.
     */
    lateinit var checkIn: CheckIn
    /**
     * Holds one response per answered step, in answer order, and is sent whole with the follow-up
     * submission.
     */
    private var checkInStepResponses: MutableList<CheckInStepResponse> = mutableListOf()
    /**
     * Must be set on the helpfulness screen before advanceToWrapUpRecommendationsScreen runs, or
     * building that screen throws.
     */
    lateinit var selectedHelpfulnessLevel: HelpfulnessLevel
    lateinit var wrapUpIntroFragment: WrapUpIntroFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic)
        setStatusbarColor(ContextCompat.getColor(this, R.color.white))

        wrapUpComponent =
            (application as HsApplication)
                .appComponent
                .plus(WrapUpModule(this))
        // Injection must come before any use of wrapUpPresenter below.
        wrapUpComponent?.inject(this)

        // The !! makes a missing planId extra crash the activity at start.
        planId = intent?.extras?.getString("planId")!!
        wrapUpIntroFragment = WrapUpIntroFragment().apply { listener = this@WrapUpActivity }
        // Zero animation ids show the first screen without a transition.
        replaceFragment(wrapUpIntroFragment, 0, 0)
        // Loading starts only after wrapUpIntroFragment exists, since both the content and error
        // callbacks use it.
        wrapUpPresenter.loadCheckIn(planId)
    }

    override fun onDestroy() {
        super.onDestroy()
        wrapUpPresenter.onFinish()
        wrapUpComponent = null
    }

    private fun replaceFragment(
        fragment: Fragment,
        @AnimRes enter: Int,
        @AnimRes exit: Int,
    ) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(enter, exit)
        // replace with no back stack entry, so Back does not return to earlier screens.
        fragmentTransaction.replace(R.id.fragment_container, fragment, "")
        fragmentTransaction.commit()
    }

    override fun onWrapUpIntroScreenCompleted(contentId: String) {
        wrapUpPresenter.startContent(contentId)
    }

    override fun onWrapUpHelpfulnessScreenCompleted(helpfulnessLevel: HelpfulnessLevel) {
        selectedHelpfulnessLevel = helpfulnessLevel
        // For example, Medium becomes "MEDIUM", and any level other than High or Medium becomes
        // "LOW".
        val helpfulness =
            when (helpfulnessLevel) {
                HelpfulnessLevel.High -> "HIGH"
                HelpfulnessLevel.Medium -> "MEDIUM"
                else -> "LOW"
            }
        val helpfulnessInput = Collections.singletonMap("HELPFULNESS", helpfulness)
        // Recorded only if the loaded check-in has a GUIDE_HELPFULNESS step.
        addCheckInStep("GUIDE_HELPFULNESS", helpfulnessInput)
        wrapUpPresenter.selectHelpfulness(helpfulness)
    }

    override fun showWrapUpIntroContent(checkIn: CheckIn) {
        this.checkIn = checkIn
        wrapUpIntroFragment.showContent()
    }

    override fun advanceToWrapUpFollowUpScreen() {
        val wrapUpFollowUpFragment = WrapUpFollowUpFragment().apply { listener = this@WrapUpActivity }
        replaceFragment(wrapUpFollowUpFragment, R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    override fun onWrapUpFollowUpScreenCompleted(input: String) {
        val freeformInput = Collections.singletonMap("INPUT", input)
        addCheckInStep("GUIDE_HELPFULNESS_FREEFORM", freeformInput)
        // Sends every collected response: with both steps present, the helpfulness response comes
        // first, then the freeform one.
        wrapUpPresenter.submitCheckInResponse(
            CheckInResponsePayload(
                checkIn.id,
                planId,
                checkInStepResponses
            )
        )
        wrapUpPresenter.submitFreeformInput(input)
    }

    override fun showWrapUpIntroError() {
        wrapUpIntroFragment.showError()
    }

    /**
     * Re-fetches the same plan after the intro screen reported an error.
     */
    override fun onReload() {
        wrapUpPresenter.loadCheckIn(planId)
    }

    override fun advanceToWrapUpRecommendationsScreen() {
        // The level is passed as an int: High is 0, Medium is 1, anything else is 2.
        val args =
            bundleOf(
                Pair(
                    "HELPFULNESS_LEVEL",
                    when (selectedHelpfulnessLevel) {
                        HelpfulnessLevel.High -> 0
                        HelpfulnessLevel.Medium -> 1
                        else -> 2
                    }
                )
            )
        val wrapUpRecommendationsFragment =
            WrapUpRecommendationsFragment().apply {
                arguments = args
                listener = this@WrapUpActivity
            }
        replaceFragment(wrapUpRecommendationsFragment, R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    override fun advanceToWrapUpHelpfulnessScreen() {
        val wrapUpHelpfulnessFragment = WrapUpHelpfulnessFragment().apply { listener = this@WrapUpActivity }
        replaceFragment(wrapUpHelpfulnessFragment, R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    override fun exitWrapUpFlow() {
        // RESULT_OK tells the calling screen that the flow ended normally.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Answered straight from the presenter.
     */
    override fun getVideoUrl(mediaId: String): String = wrapUpPresenter.fetchVideoUrl(mediaId)

    override fun onWrapUpRecommendationsScreenCompleted(selectedOption: String) {
        wrapUpPresenter.selectRecommendation(selectedOption)
    }

    private fun addCheckInStep(
        stepType: String,
        map: Map<String, String>,
    ) {
        // Uses the first step whose template type matches. If none matches, no response is added
        // and later submission goes ahead without it.
        val checkInStep =
            checkIn
                .checkInSteps
                .firstOrNull { it.checkInStepTemplateType == stepType }

        checkInStep?.let { checkInStepResponses.add(CheckInStepResponse(it.id, map)) }
    }
}
