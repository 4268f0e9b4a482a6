/*
 * Drives the benefit email screen. Text edits update userInput and the view state, and Continue
 * trims and validates the address. A valid address is verified through the repository on the IO
 * dispatcher. On success the state becomes Verified and the screen navigates to confirmation with
 * the email; any thrown error is logged remotely and sets FailedVerification. Dismissing the error
 * dialog returns to ValidInput so the user can retry.
 */
package com.dravivan.android.auth.ui.benefit.email

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.dravivan.android.auth.ui.benefit.email.BenefitEmailStateHolder.ViewState
import com.dravivan.android.auth.ui.benefit.email.data.BenefitEmailRepository
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.ImpressionSource
import com.dravivan.android.core.common.validate.email.EmailValidator
import com.dravivan.android.core.interfaces.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

@HiltViewModel
class BenefitEmailViewModel @Inject constructor(
    val stateHolder: BenefitEmailStateHolder,
    private val benefitEmailRepository: BenefitEmailRepository,
    private val logger: Logger,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    /**
     * Compose snapshot state, so the text field recomposes on each edit; it holds the raw,
     * untrimmed text.
     */
    var userInput: String by mutableStateOf("")
    private val _viewState = MutableStateFlow<ViewState>(ViewState.InitialState)
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    fun onContinue() {
        val validEmail = userInput.trim()

        // The Submit tap is tracked before validation, so rejected attempts are counted too.
        trackActivityCta(
            ctaLabel = CtaLabel.Submit,
            impressionSource = ImpressionSource.BenefitEmail,
        )

        if (EmailValidator.validate(validEmail)) {
            // Verifying is set before the launch so the screen shows progress while the request is
            // pending.
            _viewState.value = ViewState.Verifying
            verifyEmail(validEmail)
        } else {
            _viewState.value = ViewState.InvalidInput
        }
    }

    fun onDismissErrorDialog() {
        _viewState.value = ViewState.ValidInput
    }

    fun onTextChanged(text: String) {
        userInput = text

        // Clearing the field keeps the previous state; for example, InvalidInput stays after all
        // text is deleted.
        if (text.isNotEmpty()) {
            _viewState.value = ViewState.ValidInput
        }
    }

    private fun verifyEmail(email: String) {
        viewModelScope.safeLaunch({
            withContext(ioDispatcher) {
                benefitEmailRepository.verifyEmail(email)
            }

            // Reached only if verifyEmail returned without throwing.
            _viewState.value = ViewState.Verified

            val action = BenefitEmailFragmentDirections.actionBenefitEmailFragmentToBenefitConfirmationFragment(
                email,
            )
            navigate(action)
        }) { throwable ->
            // A failed verification is reported remotely and surfaced to the user
            logger.remote("Email verification", throwable.toString())
            _viewState.value = ViewState.FailedVerification
        }
    }

    override val screen: Screen.BenefitEmail
        get() = Screen.BenefitEmail

    private companion object {
        private const val THRESHOLD_LETTER_COUNT = 0
    }
}
