/*
 * Second-factor screen logic over MfaState. Verify submits the trimmed code with the current
 * result's token and challenge and opens the main activity on success. Resend runs the setup again
 * and stores the answer as the new mfaResult. Copy puts the recovery code on the clipboard, and
 * help opens a web page by language. Verification failures are logged and shown through errorText,
 * with the progress flag on only while verification runs.
 */
package com.dravivan.android.auth.mfa

import androidx.lifecycle.viewModelScope
import com.dravivan.android.R
import com.dravivan.android.auth.data.AuthRepositoryImpl
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.clipboard.HsClipboardManager
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.locale.Language
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.text.SpannableFormatter
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.utils.ColorIdProvider
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.onboarding.data.OnBoardingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Second factor of a sign-in: the code sent by email completes it (or a recovery code does); a
 * sign-in that can't be completed goes back to login, which shows the MFA error.
 */
@HiltViewModel
class MfaViewModel @Inject internal constructor(
    val state: MfaState,
    val dynamicFontManager: DynamicFontManager,
    private val stringProvider: StringProvider,
    colorProvider: ColorIdProvider,
    private val authRepository: AuthRepositoryImpl,
    private val onBoardingRepository: OnBoardingRepository,
    private val errorManager: ErrorManager,
    private val clipboardManager: HsClipboardManager,
    mindfulTracker: MindfulTracker,
    private val logger: Logger,
    val spannableFormatter: SpannableFormatter,
    private val userLanguageRepository: UserLanguageRepository
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen get() = Screen.MfaScreen

    fun onVerifyClick() {
        // A null value counts as "", and surrounding spaces are dropped, so "  123 " is sent as
        // "123".
        val code = state.verificationCode.value.orEmpty().trim()
        // A blank or whitespace-only entry does nothing and shows no error.
        if (code.isEmpty()) return
        // Read before launch, so verification uses the challenge current at the moment of the tap.
        val mfaResult = state.mfaResult
        state.isProgressBarVisible.value = true
        viewModelScope.launch {
            try {
                authRepository.loginWithVerificationCode(mfaResult.mfaToken, mfaResult.oobCode, code)
                // Reached only if the login call returned without throwing.
                navigateWithId(R.id.mainActivity)
            } catch (error: Exception) {
                logger.error(error)
                // The user stays on the screen and may try again.
                state.errorText.value = errorManager.getNetworkErrorDetails(error, stringProvider)
            } finally {
                // Runs on success and on failure alike, so the progress bar never stays visible.
                state.isProgressBarVisible.value = false
            }
        }
    }

    /** Asks for a new code; the new challenge replaces the one the code is checked against. */
    fun onResendCodeClick() {
        val mfaResult = state.mfaResult
        viewModelScope.launch {
            try {
                // Sent with the current token, email and type; the progress flag is not shown
                // during a resend.
                state.mfaResult = authRepository.setupMfa(mfaResult.mfaToken, mfaResult.email, mfaResult.mfaType)
            } catch (error: Exception) {
                logger.error(error)
                // A failed resend shows no error here; it leaves the screen through the action
                // with its two flags set to false and true.
                navigate(MfaFragmentDirections.actionMfaFragmentToPreviousScreen(false, true))
            }
        }
    }

    fun onCopyRecoveryCodeClick() {
        // Copies the current value, which is null when the MFA result carried no recovery code.
        clipboardManager.copy(state.recoveryCode.value)
    }

    /** The help pages are in English and Spanish; Spanish speakers get theirs. */
    fun onNeedHelpClick() {
        // Every language other than Spanish gets the MfaNeedHelp page.
        val page = if (userLanguageRepository.userLanguage == Language.Spanish) WebPage.MfaNeedHelpEs else WebPage.MfaNeedHelp
        navigate(MfaFragmentDirections.actionMfaFragmentToWebView(page))
    }
}
