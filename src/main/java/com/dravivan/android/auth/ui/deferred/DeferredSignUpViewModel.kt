/*
 * Landing screen logic over DeferredSignUpState. Get started tracks the tap, shows progress and
 * makes an anonymous account on the IO dispatcher. On success it opens the main activity on the
 * requested tab, and on failure it logs the error and shows its message. Sign-up and login open
 * their forms and carry the affirmative-consent flag from this screen's arguments. Terms and
 * privacy links open the web view with their page.
 */
package com.dravivan.android.auth.ui.deferred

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
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.ColorIdProvider
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.feature.settings.consent.data.UserConsentRepository
import com.dravivan.android.main.BottomTabPage
import com.dravivan.android.onboarding.data.OnBoardingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The auth flow's landing screen. "Get started" defers registration: an anonymous account is
 * made and the app opens on the requested tab; sign-up and login lead to their forms.
 */
@HiltViewModel
class DeferredSignUpViewModel @Inject internal constructor(
    val state: DeferredSignUpState,
    private val authRepository: AuthRepositoryImpl,
    private val stringProvider: StringProvider,
    colorIdProvider: ColorIdProvider,
    onBoardingRepository: OnBoardingRepository,
    userRepository: UserRepository,
    userLanguageRepository: UserLanguageRepository,
    userSettingsProvider: UserSettingsProvider,
    tracer: TracerManager,
    experimenterManager: ExperimenterManager,
    timeUtils: TimeUtils,
    private val errorManager: ErrorManager,
    socialTypeMapper: SocialTypeMapper,
    spannableFormatter: SpannableFormatter,
    mindfulTracker: MindfulTracker,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
    appVersionName: String,
    userConsentRepository: UserConsentRepository
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen get() = Screen.Landing

    fun onGetStartedClick() {
        // Tracked before the sign-up attempt, so the tap is counted even when sign-up fails.
        trackActivityCta(ctaLabel = CtaLabel.GetStarted)
        state.isProgressBarVisible.value = true
        viewModelScope.launch {
            try {
                // Only the sign-up call runs on ioDispatcher; navigation and the state updates
                // after it run back in viewModelScope.
                withContext(ioDispatcher) { authRepository.signUpAnonymously() }
                // Reached only after sign-up returned without throwing.
                navigate(
                    DeferredSignUpFragmentDirections.actionDeferredSignUpFragmentToMainActivity(
                        state.initialTabPage ?: BottomTabPage.Today
                    )
                )
            } catch (error: Exception) {
                // On failure the user stays on the landing screen, and the message from
                // errorManager is shown through errorText.
                logger.error(error)
                state.errorText.value = errorManager.getNetworkErrorDetails(error, stringProvider)
            } finally {
                // Runs on both paths, so the progress bar is hidden whether sign-up succeeded or
                // failed.
                state.isProgressBarVisible.value = false
            }
        }
    }

    fun onSignUpClick() {
        // The consent flag is forwarded so the sign-up form receives the value this screen was
        // opened with.
        navigate(
            DeferredSignUpFragmentDirections.actionDeferredSignUpFragmentToSignUpFragment()
                .setIsAffirmativeConsentGiven(state.isAffirmativeConsentGiven)
        )
    }

    fun onLoginClick() {
        // Both positional flags of the login action are passed as false; the consent flag is
        // forwarded as with sign-up.
        navigate(
            DeferredSignUpFragmentDirections.actionDeferredSignUpFragmentToLoginFragment(false, false)
                .setIsAffirmativeConsentGiven(state.isAffirmativeConsentGiven)
        )
    }

    fun onTermsAndConditionsClick() {
        // Opens the in-app web view on the terms page.
        navigate(DeferredSignUpFragmentDirections.actionDeferredSignUpFragmentToWebView(WebPage.TermsAndConditions))
    }

    fun onPrivacyPolicyClick() {
        // Opens the in-app web view on the privacy policy page.
        navigate(DeferredSignUpFragmentDirections.actionDeferredSignUpFragmentToWebView(WebPage.PrivacyPolicy))
    }
}
