/*
 * Drives the login screens. Email login checks both fields locally, signs in on the IO dispatcher,
 * and picks the next screen from the onboarding flag. SSO login looks up the organization's
 * connection for a work email and signs in through the activity. The progress bar is raised before
 * each coroutine and lowered in finally, whatever the outcome. Errors are logged and become a
 * message the fragment shows as a toast through the one-off errorText event, which init also uses
 * when the MFA screen sent the user back.
 */
package com.dravivan.android.auth.ui.login

import android.app.Activity
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.auth0.android.authentication.AuthenticationException
import com.dravivan.android.R
import com.dravivan.android.auth.data.AuthRepositoryImpl
import com.dravivan.android.auth.data.MFA_TOKEN
import com.dravivan.android.auth.data.SocialType
import com.dravivan.android.auth.data.SocialTypeMapper
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.exceptions.HsAuthenticationException
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.utils.ColorIdProvider
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.settings.SettingsDestination
import com.dravivan.android.feature.settings.consent.data.UserConsentRepository
import com.dravivan.android.onboarding.data.OnBoardingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Email login: the fields are checked here first, and only a valid form reaches the sign-in
 * service, whose success opens the app (or the onboarding reason screen while onboarding is not
 * complete) and whose failure shows its message; a sign-in that needs a second factor goes on to
 * the MFA screen. The SSO form signs in with the connection of the work email's organization.
 */
@HiltViewModel
class LoginViewModel @Inject internal constructor(
    private val authRepository: AuthRepositoryImpl,
    private val onBoardingRepository: OnBoardingRepository,
    val state: LoginState,
    private val stringProvider: StringProvider,
    mindfulTracker: MindfulTracker,
    private val socialTypeMapper: SocialTypeMapper,
    private val colorIdProvider: ColorIdProvider,
    private val errorManager: ErrorManager,
    private val ssoLoginRedirectionRepository: SsoLoginRedirectionRepository,
    private val experimenterManager: ExperimenterManager,
    private val userConsentRepository: UserConsentRepository,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen.Login get() = Screen.Login

    /**
     * Runs once per view model instance rather than on each view creation, so the MFA error text
     * is set once.
     */
    init {
        if (state.shouldShowMfaErrorToast) {
            state.errorText.value = stringProvider(R.string.login_mfa_error)
        }
    }

    fun onLoginClick() {
        trackActivityCta(ctaLabel = CtaLabel.Login)
        // The email is trimmed so stray spaces do not fail the pattern check; the password is kept
        // exactly as typed.
        val email = state.email.value.value.orEmpty().trim()
        val password = state.password.value.value.orEmpty()
        // Both fields are checked before the early return, so each shows its own error at once.
        // For example, an empty email and an empty password set both messages in one tap.
        val isEmailValid = isEmailValid(state.email, email)
        state.password.error.value = if (password.isNotEmpty()) null else stringProvider(R.string.login_empty_password)
        if (!isEmailValid || password.isEmpty()) return

        state.isProgressBarVisible.value = true
        viewModelScope.launch {
            try {
                // Only the sign-in call runs on the IO dispatcher; the handling after it is back
                // on the view model scope's main dispatcher, where LiveData values are set.
                withContext(ioDispatcher) { authRepository.loginWithEmail(email, password) }
                navigateAfterLogin()
            } catch (error: AuthenticationException) {
                // A sign-in that needs a second factor arrives as a failure, so it is routed to
                // MFA setup instead of being shown as an error.
                if (error.isMultifactorRequired) {
                    onMultifactorRequired(error, email)
                } else {
                    showError(error)
                }
            } catch (error: Exception) {
                // Any other exception is logged and shown in the same way.
                showError(error)
            } finally {
                state.isProgressBarVisible.value = false
            }
        }
    }

    /** The sign-in service asks for a second factor: its MFA token sets the factor up for the MFA screen. */
    private suspend fun onMultifactorRequired(error: AuthenticationException, email: String) {
        try {
            // A missing or non-string MFA token is raised as an HsAuthenticationException with the
            // NO_MFA_TOKEN code and shown like any other setup failure.
            val mfaToken = error.getValue(MFA_TOKEN) as? String
                ?: throw HsAuthenticationException(HsAuthenticationException.ErrorCode.NO_MFA_TOKEN)
            val mfaResult = withContext(ioDispatcher) { authRepository.setupMfa(mfaToken, email) }
            navigate(LoginFragmentDirections.actionLoginFragmentToMfaFragment(mfaResult, null))
        } catch (exception: Exception) {
            showError(exception)
        } catch (exception: HsAuthenticationException) {
            showError(exception)
        }
    }

    /** The SSO form: the work email's organization is looked up and signed in with its connection. */
    fun onSsoLoginClick(activity: Activity) {
        val email = state.ssoEmail.value.value.orEmpty().trim()
        // An invalid SSO email sets the SSO field's error and stops before any network call.
        if (!isEmailValid(state.ssoEmail, email)) return

        state.isProgressBarVisible.value = true
        viewModelScope.launch {
            try {
                val connection = withContext(ioDispatcher) { authRepository.getSsoConnection(email) }
                // Unlike the connection lookup before it, loginWithSocial is not moved to the IO
                // dispatcher, and it takes the activity.
                authRepository.loginWithSocial(activity, SocialType.Sso(connection.connectionName))
                navigateAfterLogin()
            } catch (error: Exception) {
                showError(error)
            } finally {
                state.isProgressBarVisible.value = false
            }
        }
    }

    fun onForgotPasswordClick() {
        // The trimmed email is passed on, so the reset-password screen receives what the user
        // already typed, or an empty string.
        navigate(
            LoginFragmentDirections.actionLoginFragmentToForgotPassword(
                R.layout.fragment_reset_password,
                state.email.value.value.orEmpty().trim(),
                SettingsDestination.RESET_PASSWORD
            )
        )
    }

    fun onSsoClick() {
        navigate(LoginFragmentDirections.actionLoginFragmentToSsoSelectFlowFragment())
    }

    fun onSignUpClick() {
        // Sign-up receives the same consent flag this screen was opened with.
        navigate(
            LoginFragmentDirections.actionLoginFragmentToSignUpFragment()
                .setIsAffirmativeConsentGiven(state.isAffirmativeConsentGiven)
        )
    }

    /**
     * The field's error is set or cleared as a side effect, so a corrected email drops its old
     * message on the next check.
     */
    private fun isEmailValid(field: FieldState, email: String): Boolean {
        val isValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        field.error.value = if (isValid) null else stringProvider(R.string.login_invalid_email)
        return isValid
    }

    private fun navigateAfterLogin() {
        navigate(
            if (onBoardingRepository.isOnboardingComplete()) {
                LoginFragmentDirections.actionLoginFragmentToMainActivity()
            } else {
                LoginFragmentDirections.actionLoginFragmentToReasonFragment()
            }
        )
    }

    /**
     * The error is logged before the message is set, so the failure is recorded even though the
     * user sees only the parsed text.
     */
    private fun showError(error: Throwable) {
        logger.error(error)
        state.errorText.value = errorManager.getNetworkErrorDetails(error, stringProvider)
    }
}
