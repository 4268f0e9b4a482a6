/*
 * Hosts the sign-in and onboarding flow. Callers build its launch intent through intent(), which
 * packs each option into extras. onViewLoad reads those extras back, uses them to choose the start
 * screen of the auth navigation graph, and hands the same extras to that graph as arguments. Once
 * the user is authenticated, onUserAuthenticated either resumes a pending deeplink or opens the
 * main screen, then closes the whole task. The deeplink and shareId extras are only combined at
 * that last step.
 */
package com.dravivan.android.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dravivan.android.BuildConfig
import com.dravivan.android.R
import com.dravivan.android.common.extensions.findNavController
import com.dravivan.android.core.common.deeplinks.DeeplinkConstants
import com.dravivan.android.main.BottomTabPage
import com.dravivan.android.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.text.contains
import com.dravivan.android.databinding.ActivityAuthBinding

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity<AuthViewModel, ActivityAuthBinding>() {

    override val viewModelClass: Class<AuthViewModel> = AuthViewModel::class.java
    override val layoutResId: Int = R.layout.activity_auth
    /**
     * True for any build type whose name contains "debug" in any letter case; it gates the reason
     * screen.
     */
    private val isTestingBuild = BuildConfig.BUILD_TYPE.lowercase(Locale.ROOT).contains("debug")

    companion object {
        const val IS_NEW_USER = "IS_NEW_USER"

        // Every option is written as an extra, so a null Pair or null string still leaves its key
        // present with a null value.
        @JvmStatic
        internal fun intent(
            context: Context,
            forceUpgradeStartScreen: Boolean = false,
            isNewUser: Boolean = true,
            showSignUpScreen: Boolean = false,
            forcedLoginUser: Pair<String, String>? = null,
            showOnboardingReasonScreen: Boolean = false,
            auth0Scope: String? = null,
            newEmail: String? = null,
            deeplinkRedirect: String? = null,
            shareId: String? = null,
            isAffirmativeConsentNeeded: Boolean = false
        ): Intent = Intent(context, AuthActivity::class.java).apply {
            putExtra(FORCE_UPGRADE_SCREEN, forceUpgradeStartScreen)
            putExtra(IS_NEW_USER, isNewUser)
            putExtra(SHOW_SIGN_UP_SCREEN, showSignUpScreen)
            putExtra(FORCE_USER_IN_LOGIN_SCREEN, forcedLoginUser)
            putExtra(SHOW_ONBOARDING_REASON_SCREEN, showOnboardingReasonScreen)
            putExtra("ADD_AUTH0_SCOPE", auth0Scope)
            putExtra("newEmail", newEmail)
            putExtra(DEEPLINK_REDIRECT, deeplinkRedirect)
            putExtra("shareId", shareId)
            putExtra(IS_AFFIRMATIVE_CONSENT_NEEDED, isAffirmativeConsentNeeded)
        }
    }

    // The share deeplink gets the share id appended to it.
    private val deeplink: String? get() = intent?.getStringExtra(DEEPLINK_REDIRECT)
        ?.let { it + getDeeplinkExtra(it) }

    /**
     * Only the exact redirect "share/" gets the shareId appended. For example, "share/" with
     * shareId "abc" becomes "share/abc", and any other redirect gets an empty suffix.
     */
    private fun getDeeplinkExtra(start: String) = when {
        start == "share/" -> intent.getStringExtra("shareId")
        else -> ""
    }

    /**
     * The extra is ignored outside debug-named builds, so the reason screen can only become the
     * start destination there.
     */
    private fun shouldShowReasonScreen(): Boolean = isTestingBuild &&
        intent.extras?.getBoolean(SHOW_ONBOARDING_REASON_SCREEN, false) ?: false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If request 21101 comes back without RESULT_OK, the whole task is closed instead of
        // returning to the auth screen.
        if (requestCode == 21101 && resultCode != RESULT_OK) {
            finishAffinity()
        }
    }

    fun onUserAuthenticated(
        initialTab: BottomTabPage = BottomTabPage.Today,
    ) {
        // A non-empty redirect that DeeplinkConstants accepts marks onboarding complete and is
        // reopened as a VIEW intent on the app's URI scheme. Otherwise, MainActivity starts in a
        // fresh task on initialTab.
        val intent = deeplink?.takeIf { it.isNotEmpty() && DeeplinkConstants.shouldResumeAfterAuth(it) }?.let {
            viewModel.setOnboardingAsComplete()
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("headspace://$it")
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        } ?: MainActivity.createIntent(this, initialTab = initialTab).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        // Closes this activity and those below it in the task, so Back cannot lead into the auth
        // flow.
        finishAffinity()
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        setErrorOfflineBannerSupported(false)
        val forceUpgradeScreenEntry = intent.extras?.getBoolean(FORCE_UPGRADE_SCREEN, false) ?: false
        val showSignUpScreen = intent.extras?.getBoolean(SHOW_SIGN_UP_SCREEN, false) ?: false
        val isAffirmativeConsentNeeded = intent.extras?.getBoolean(IS_AFFIRMATIVE_CONSENT_NEEDED, false) ?: false
        // True whenever the extra holds any value. intent() stores null here when no user is
        // forced, and that reads as false.
        val forceUserInLoginScreen = intent.extras?.get(FORCE_USER_IN_LOGIN_SCREEN) != null
        val showOnboardingReasonScreen = shouldShowReasonScreen()
        val navHostFragment = findNavController(R.id.authNavigationHostFragment)
        val navGraphInflater = navHostFragment.navInflater
        val navGraph = navGraphInflater.inflate(R.navigation.auth_graph)
        // Cases are checked in order and the first true flag wins. For example, with both force
        // upgrade and sign-up set, the force upgrade screen is shown.
        navGraph.setStartDestination(
            when {
                forceUpgradeScreenEntry -> R.id.forceUpgradeFragment
                isAffirmativeConsentNeeded -> R.id.affirmativeConsentFragment
                showSignUpScreen -> R.id.signUpFragment
                forceUserInLoginScreen -> R.id.loginFragment
                showOnboardingReasonScreen -> R.id.reasonFragment
                else -> R.id.deferredSignUpFragment
            }
        )
        // The graph is set only after its start destination is chosen, and the start fragment
        // receives the intent extras as its arguments.
        navHostFragment.setGraph(navGraph, intent.extras)
    }
}
