package com.dravivan.android.auth.ui.login

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.dravivan.android.R
import com.dravivan.android.auth.data.AuthRepositoryImpl
import com.dravivan.android.auth.data.SocialTypeMapper
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.utils.ColorIdProvider
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.feature.settings.consent.data.UserConsentRepository
import com.dravivan.android.onboarding.data.OnBoardingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Email login: the fields are checked here first, and only a valid form reaches the sign-in
 * service, whose success opens the app and whose failure shows its message.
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

    fun onLoginClick() {
        trackActivityCta(ctaLabel = CtaLabel.Login)
        val email = state.email.value.value.orEmpty().trim()
        val password = state.password.value.value.orEmpty()
        val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        state.email.error.value = if (isEmailValid) null else stringProvider(R.string.login_invalid_email)
        state.password.error.value = if (password.isNotEmpty()) null else stringProvider(R.string.login_empty_password)
        if (!isEmailValid || password.isEmpty()) return

        state.isProgressBarVisible.value = true
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) { authRepository.loginWithEmail(email, password) }
                navigate(LoginFragmentDirections.actionLoginFragmentToMainActivity())
            } catch (error: Exception) {
                logger.error(error)
                state.errorText.value = errorManager.getNetworkErrorDetails(error, stringProvider)
            } finally {
                state.isProgressBarVisible.value = false
            }
        }
    }

    fun onSignUpClick() {
        navigate(
            LoginFragmentDirections.actionLoginFragmentToSignUpFragment()
                .setIsAffirmativeConsentGiven(state.isAffirmativeConsentGiven)
        )
    }
}
