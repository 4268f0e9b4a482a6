/*
 * Checks two onboarding mappings without an Android runtime. The first is each questionnaire entry
 * point's exit button text and tracking label. The second is how Gson reads a user guide response,
 * written in the server's field names, into the onboarding models.
 */
package com.dravivan.android.onboarding

import com.dravivan.android.R
import com.dravivan.android.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.onboarding.data.OnBoardingType
import com.dravivan.android.onboarding.model.UserGuideResponse
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.QuestionnaireEntryPoint
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class OnboardingModelsTest {

    @Test
    fun exitCtaFollowsTheEntryPoint() {
        // The ONBOARDING entry point offers to skip, while DPL offers to exit the quiz; the text
        // and the tracking label are checked in pairs so that they stay matched.
        assertEquals(R.string.no_thanks_ill_skip_this, QuestionnaireEntryPoint.ONBOARDING.getExitCtaText())
        assertEquals(CtaLabel.NoThanksIllSkip, QuestionnaireEntryPoint.ONBOARDING.getCtaLabel())
        assertEquals(R.string.exit_quiz, QuestionnaireEntryPoint.DPL.getExitCtaText())
        assertEquals(CtaLabel.ExitQuiz, QuestionnaireEntryPoint.DPL.getCtaLabel())
    }

    @Test
    fun userGuideReadsTheApiNames() {
        // The JSON keeps the server's spelling, so the key onboardingType must land in
        // onBoardingType and the value CONTEXTUAL_ONBOARDING_FREE_TRIAL_UPSELL must read as
        // FREE_TRIAL_UPSELL.
        val json = """{"data":{"type":"guide","id":"7","attributes":{"onboardingType":"CONTEXTUAL_ONBOARDING_FREE_TRIAL_UPSELL",
            "validOn":"2024-01-01","validUntil":"2024-02-01","isTriggered":true,"isCompleted":false}}}"""
        // The !! fails the test with a NullPointerException if Gson leaves the response's data
        // unset.
        val guide = Gson().fromJson(json, UserGuideResponse::class.java).data!!
        assertEquals("7", guide.id)
        assertEquals(OnBoardingType.FREE_TRIAL_UPSELL, guide.attributes.onBoardingType)
        assertEquals(true, guide.attributes.isTriggered)
    }
}
