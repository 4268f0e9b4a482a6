/*
 * Backs the email sign-up form through the shared SignUpState values. Each edit recomputes whether
 * the password hint shows and whether continue is enabled. A continue click only proceeds once
 * that flag is true, so onInputChanged must run after edits before a click counts. A click hides
 * the keyboard, shows progress and runs the sign-up call on the IO dispatcher. Success navigates
 * to the main activity with the initial tab page; failure logs the error and shows a message from
 * the error manager. The login, terms and privacy clicks only navigate.
 */
package com.dravivan.android.auth.ui.signup

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.dravivan.android.auth.data.AuthRepositoryImpl
import com.dravivan.android.auth.data.SocialTypeMapper
import com.dravivan.android.common.user.settings.UserSettingsProvider
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.text.SpannableFormatter
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.ColorIdProvider
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.feature.settings.consent.data.UserConsentRepository
import com.dravivan.android.onboarding.data.OnBoardingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

const val VARIATION_1 = "variation_1"
const val VARIATION_2 = "variation_2"
const val VARIATION_3 = "variation_3"

/** The shortest password that the form accepts. */
const val MIN_PASSWORD_LENGTH = 8

/**
 * Email sign-up: continue is enabled once every field holds an acceptable value; the account is
 * made by the sign-in service, whose success opens the app and whose failure shows its message.
 */
@HiltViewModel
class SignUpViewModel @Inject internal constructor(
    val state: SignUpState,
    private val authRepository: AuthRepositoryImpl,
    private val stringProvider: StringProvider,
    private val colorIdProvider: ColorIdProvider,
    private val onBoardingRepository: OnBoardingRepository,
    private val userRepository: UserRepository,
    private val userLanguageRepository: UserLanguageRepository,
    private val userSettingsProvider: UserSettingsProvider,
    private val tracerManager: TracerManager,
    private val experimenterManager: ExperimenterManager,
    private val timeUtils: TimeUtils,
    private val errorManager: ErrorManager,
    private val socialTypeMapper: SocialTypeMapper,
    private val spannableFormatter: SpannableFormatter,
    mindfulTracker: MindfulTracker,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
    private val appVersionName: String,
    private val userConsentRepository: UserConsentRepository
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen.SignUp get() = Screen.SignUp

    /**
     * Reads a field's current text, turning null into empty and removing surrounding whitespace,
     * so a field of only spaces counts as empty; the password is read elsewhere without this
     * trimming.
     */
    private fun text(field: com.dravivan.android.auth.ui.login.FieldState) = field.value.value.orEmpty().trim()

    /** Called on each edit of a field. */
    fun onInputChanged() {
        val password = state.password.value.value.orEmpty()
        // The hint shows only while a password is partly typed: 5 characters shows it, while an
        // empty field or 8 or more characters hides it.
        state.isPasswordHelpBoxVisible.value = password.isNotEmpty() && password.length < MIN_PASSWORD_LENGTH
        // All four checks must pass; the email is trimmed before it is matched against the
        // platform email pattern, and a password of exactly MIN_PASSWORD_LENGTH characters is
        // accepted.
        state.isContinueButtonEnabled.value = text(state.firstName).isNotEmpty() &&
            text(state.lastName).isNotEmpty() &&
            Patterns.EMAIL_ADDRESS.matcher(text(state.email)).matches() &&
            password.length >= MIN_PASSWORD_LENGTH
    }

    fun onContinueClick() {
        // Comparing with true makes an unset flag count as disabled too.
        if (state.isContinueButtonEnabled.value != true) return
        state.viewCommand.value = BaseSignUpState.ViewCommand.HideKeyboard
        state.isProgressBarVisible.value = true
        viewModelScope.launch {
            try {
                // The call runs off the main thread; the navigation and state updates below run
                // after it returns, back in the view model scope.
                withContext(ioDispatcher) {
                    authRepository.signUpWithEmail(
                        text(state.email), text(state.firstName), text(state.lastName),
                        state.password.value.value.orEmpty()
                    )
                }
                // Reached only if sign-up returned without throwing.
                navigate(SignUpFragmentDirections.actionSignupFragmentToMainActivity(state.initialTabPage))
            } catch (error: Exception) {
                logger.error(error)
                state.errorText.value = errorManager.getNetworkErrorDetails(error, stringProvider)
            } finally {
                // Runs on both outcomes, so the progress bar hides after success and after
                // failure.
                state.isProgressBarVisible.value = false
            }
        }
    }

    fun onLoginClick() {
        navigate(SignUpFragmentDirections.actionSignUpFragmentToLoginFragment(false, false))
    }

    fun onTermsAndConditionsClick() {
        navigate(SignUpFragmentDirections.actionSignUpFragmentToWebView(WebPage.TermsAndConditions))
    }

    fun onPrivacyPolicyClick() {
        navigate(SignUpFragmentDirections.actionSignUpFragmentToWebView(WebPage.PrivacyPolicy))
    }
}
