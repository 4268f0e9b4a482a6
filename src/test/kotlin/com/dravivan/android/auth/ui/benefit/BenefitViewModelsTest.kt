/*
 * Exercises the benefit entry, email and confirmation view models against a real
 * BenefitEmailRepository over an in-memory BenefitEmailApi. The API records each verified work
 * email in sent and throws while failing is set. One test can therefore take a view model through
 * rejection, failure and success by flipping that flag between calls. Each test method gets a
 * fresh instance, so sent starts empty and failing false. Dispatchers.Unconfined is passed as the
 * view models' dispatcher, and the main looper is idled before posted state or navigation is read.
 */
package com.dravivan.android.auth.ui.benefit

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.R
import com.dravivan.android.auth.ui.benefit.email.BenefitEmailStateHolder
import com.dravivan.android.auth.ui.benefit.email.BenefitEmailStateHolder.ViewState
import com.dravivan.android.auth.ui.benefit.email.BenefitEmailViewModel
import com.dravivan.android.auth.ui.benefit.email.api.BenefitEmailApi
import com.dravivan.android.auth.ui.benefit.email.confirmation.BenefitConfirmationStateHolder
import com.dravivan.android.auth.ui.benefit.email.confirmation.BenefitConfirmationViewModel
import com.dravivan.android.auth.ui.benefit.email.data.BenefitEmailRepository
import com.dravivan.android.auth.ui.benefit.email.model.EmailEnrollMemberPayload
import com.dravivan.android.auth.ui.benefit.email.model.VerifyEligibilityByEmailPayload
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BenefitViewModelsTest {
    private val tracker = MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java))
    /**
     * Every work email the API accepted, in call order.
     */
    private val sent = mutableListOf<String>()
    private var failing = false
    private val repository = BenefitEmailRepository(object : BenefitEmailApi {
        // Enrolment always succeeds and records nothing.
        override suspend fun enrollMember(slug: String, emailEnrollMemberPayload: EmailEnrollMemberPayload) = Unit
        override suspend fun verifyEmail(verifyEligibilityByEmailPayload: VerifyEligibilityByEmailPayload) {
            if (failing) throw IllegalStateException("refused")
            sent += verifyEligibilityByEmailPayload.workEmail
        }
    })

    /**
     * Idles the main looper, then returns the latest command's directions if it is a
     * NavigationCommand.To, else null.
     */
    private fun BaseViewModel.lastDirections() = ShadowLooper.idleMainLooper().let {
        (navigationCommands.value as? NavigationCommand.To)?.directions
    }

    @Test
    fun theEntryScreenLeadsToEmailOrSsoVerification() {
        val viewModel = BenefitEntryViewModel(tracker)
        viewModel.onEmailVerificationClick()
        assertEquals(R.id.action_benefitEntryFragment_to_benefitEmailFragment, viewModel.lastDirections()?.actionId)
        viewModel.onSsoVerificationClick()
        assertEquals(R.id.action_benefitEntryFragment_to_orgLookupFragment, viewModel.lastDirections()?.actionId)
    }

    @Test
    fun anEmailIsCheckedBeforeItIsSentAndOnlyAVerifiedOneGoesOn() {
        val viewModel = BenefitEmailViewModel(
            BenefitEmailStateHolder(), repository, mock(Logger::class.java), Dispatchers.Unconfined, tracker
        )
        // A text that is not an email fails validation before any call: the state becomes
        // InvalidInput and the API records nothing.
        viewModel.onTextChanged("not an email")
        viewModel.onContinue()
        assertEquals(ViewState.InvalidInput, viewModel.viewState.value)
        assertEquals(emptyList<String>(), sent)
        assertNull(viewModel.lastDirections())

        failing = true
        viewModel.onTextChanged(" me@work.example ")
        viewModel.onContinue()
        // The failure is reported after the looper runs, leaving FailedVerification and no
        // navigation.
        ShadowLooper.idleMainLooper()
        assertEquals(ViewState.FailedVerification, viewModel.viewState.value)
        assertNull(viewModel.lastDirections())

        failing = false
        // Continuing again with the same text succeeds once failing is cleared. The trimmed
        // address is recorded once and passed as the email argument to the confirmation screen.
        viewModel.onContinue()
        assertEquals(ViewState.Verified, viewModel.viewState.value)
        assertEquals(listOf("me@work.example"), sent)
        val directions = viewModel.lastDirections()!!
        assertEquals(R.id.action_benefitEmailFragment_to_benefitConfirmationFragment, directions.actionId)
        assertEquals("me@work.example", directions.arguments.getString("email"))
    }

    @Test
    fun theConfirmationResendsToTheGivenEmailAndShowsWhenItFails() {
        val viewModel = BenefitConfirmationViewModel(
            BenefitConfirmationStateHolder(SavedStateHandle(mapOf("email" to "me@work.example"))),
            repository, mock(Logger::class.java), Dispatchers.Unconfined, tracker
        )
        viewModel.onResendLink()
        assertEquals(BenefitConfirmationStateHolder.ViewState.EmailResent, viewModel.viewState.value)
        assertEquals(listOf("me@work.example"), sent)
        // A resend failure switches the state to ResendError, yet Close still leads back to the
        // entry screen.
        failing = true
        viewModel.onResendLink()
        ShadowLooper.idleMainLooper()
        assertEquals(BenefitConfirmationStateHolder.ViewState.ResendError, viewModel.viewState.value)
        viewModel.onClose()
        assertEquals(R.id.action_benefitConfirmationFragment_to_benefitEntryFragment, viewModel.lastDirections()?.actionId)
    }
}
