/*
 * Drives the confirmation screen shown after a verification email: it resends the email, tracks
 * each button press, and navigates to the email input or benefit entry screen. Resend progress is
 * published through viewState, which moves from InitialState to Resending and then to EmailResent
 * or ResendError. Dismissing the error returns it to InitialState. The network call runs on the
 * injected IO dispatcher inside viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.dravivan.android.auth.ui.benefit.email.confirmation

import com.dravivan.android.auth.ui.benefit.email.data.BenefitEmailRepository
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.ImpressionSource
import com.dravivan.android.core.interfaces.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

internal class BenefitConfirmationViewModel @Inject constructor(
    val stateHolder: BenefitConfirmationStateHolder,
    private val benefitEmailRepository: BenefitEmailRepository,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen = Screen.BenefitConfirmation

    /**
     * Starts at InitialState and is written only by this class; outside code sees the read-only
     * viewState.
     */
    private val _viewState =
        MutableStateFlow<BenefitConfirmationStateHolder.ViewState>(BenefitConfirmationStateHolder.ViewState.InitialState)
    val viewState: StateFlow<BenefitConfirmationStateHolder.ViewState> = _viewState.asStateFlow()

    fun onResendLink() {
        val email = stateHolder.emailArgs
        // Set before the launch so the screen shows progress at once, before the request starts.
        _viewState.value = BenefitConfirmationStateHolder.ViewState.Resending
        trackActivityCta(CtaLabel.ResendLink, ImpressionSource.BenefitConfirmation)
        // EmailResent is set only when verifyEmail returns without throwing; a thrown error is
        // handed to errorBody instead.
        viewModelScope.safeLaunch(
            launchBody = {
                withContext(ioDispatcher) {
                    benefitEmailRepository.verifyEmail(email)
                }
                _viewState.value = BenefitConfirmationStateHolder.ViewState.EmailResent
            },
            errorBody = { onResendLinkError(it) }
        )
    }

    private fun onResendLinkError(e: Throwable) {
        // Logs only the error's string form remotely, then switches the screen to ResendError.
        logger.remote("Email verification confirmation", e.toString())
        _viewState.value = BenefitConfirmationStateHolder.ViewState.ResendError
    }

    fun onDismissErrorDialog() {
        // Resets to InitialState so the error dialog closes and a resend can be tried again.
        _viewState.value = BenefitConfirmationStateHolder.ViewState.InitialState
    }

    fun onBack() {
        // Back and Change email both go to the email input screen and differ only in the tracked
        // CTA label.
        trackActivityCta(CtaLabel.Back, ImpressionSource.BenefitConfirmation)
        navigateToEmailInputScreen()
    }

    fun onClose() {
        // Close leaves the email flow and goes straight to the benefit entry screen.
        trackActivityCta(CtaLabel.Close, ImpressionSource.BenefitConfirmation)
        navigate(BenefitConfirmationFragmentDirections.actionBenefitConfirmationFragmentToBenefitEntryFragment())
    }

    fun onChangeEmail() {
        trackActivityCta(CtaLabel.ChangeEmail, ImpressionSource.BenefitConfirmation)
        navigateToEmailInputScreen()
    }

    private fun navigateToEmailInputScreen() {
        navigate(BenefitConfirmationFragmentDirections.actionBenefitConfirmationFragmentToBenefitEmailFragment())
    }
}
