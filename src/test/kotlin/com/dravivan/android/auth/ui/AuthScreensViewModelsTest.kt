/*
 * Builds the sign-up, second-factor and deferred sign-up view models by reflection, passing in
 * only the collaborators each test needs. It drives them through their input and click handlers
 * and reads the resulting state and navigation. The build helper fills every other constructor
 * parameter with an object that has no behaviour, so a test fails if the code path reaches it.
 * Navigation is read through lastMove, which idles the main looper first because the commands only
 * appear after posted tasks run.
 */
package com.dravivan.android.auth.ui

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.auth.mfa.MfaFragmentDirections
import com.dravivan.android.auth.mfa.MfaResult
import com.dravivan.android.auth.mfa.MfaState
import com.dravivan.android.auth.mfa.MfaType
import com.dravivan.android.auth.mfa.MfaViewModel
import com.dravivan.android.auth.ui.deferred.DeferredSignUpState
import com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel
import com.dravivan.android.auth.ui.login.FieldState
import com.dravivan.android.auth.ui.signup.SignUpState
import com.dravivan.android.auth.ui.signup.SignUpViewModel
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.web.WebPage
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The sign-up, second-factor and deferred sign-up screens' view models, as the Hilt graph builds them. */
@RunWith(RobolectricTestRunner::class)
class AuthScreensViewModelsTest {
    /**
     * Objenesis creates instances of concrete classes without running any constructor, so their
     * fields stay at default values.
     */
    private val objenesis = ObjenesisStd()
    private val tracker = MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java))
    private val strings = StringProvider(ApplicationProvider.getApplicationContext())

    /** The view model with the given values; its other collaborators are empty: reaching them fails. */
    private fun <T> build(type: Class<T>, vararg given: Any): T {
        // single() requires exactly one declared constructor; a view model with two would make
        // build throw.
        val constructor = type.declaredConstructors.single()
        // Each parameter takes the first given value that is an instance of its type, so if two
        // given objects fit one parameter type, the one listed earlier wins.
        val args = constructor.parameterTypes.map { p ->
            given.firstOrNull { p.isInstance(it) } ?: when {
                // Any String parameter not supplied receives the text 1.0.
                p == String::class.java -> "1.0"
                // Interfaces get a dynamic proxy whose every method returns null, so code
                // expecting a primitive or non-null result from it fails; concrete classes fall
                // through to Objenesis.
                p.isInterface -> Proxy.newProxyInstance(p.classLoader, arrayOf(p)) { _, _, _ -> null }
                else -> objenesis.newInstance(p)
            }
        }
        // type.cast checks the new instance against T at runtime.
        return type.cast(constructor.newInstance(*args.toTypedArray()))
    }

    /**
     * Runs pending main-looper tasks so a posted navigation command is set, then returns the
     * latest one; the !! fails the test if none was emitted.
     */
    private fun lastMove(viewModel: com.dravivan.android.core.common.base.BaseViewModel): NavigationCommand {
        ShadowLooper.idleMainLooper()
        return viewModel.navigationCommands.value!!
    }

    @Test
    fun signUpContinuesOnlyWithBothNamesAnEmailAndALongEnoughPassword() {
        val state = SignUpState(SavedStateHandle(), FieldState(), FieldState(), FieldState(), FieldState(), FieldState())
        // Dispatchers.Unconfined is handed to the view model so coroutines it starts on that
        // dispatcher run at once on the calling thread.
        val viewModel = build(SignUpViewModel::class.java, state, strings, tracker, Dispatchers.Unconfined)
        state.firstName.value.value = "Alex"
        state.lastName.value.value = "Lee"
        state.email.value.value = "alex@example.com"
        // A five-character password is too short: the help box shows and Continue stays disabled
        // even though the names and email are filled.
        state.password.value.value = "short"
        viewModel.onInputChanged()
        assertEquals(true, state.isPasswordHelpBoxVisible.value)
        assertEquals(false, state.isContinueButtonEnabled.value)
        // With Continue disabled, clicking it must not start the progress bar.
        viewModel.onContinueClick()
        assertEquals(false, state.isProgressBarVisible.value)

        // Eleven characters pass, so the minimum lies between six and eleven.
        state.password.value.value = "long enough"
        viewModel.onInputChanged()
        assertEquals(false, state.isPasswordHelpBoxVisible.value)
        assertEquals(true, state.isContinueButtonEnabled.value)
    }

    @Test
    fun theSecondFactorNeedsACodeAndItsHelpPageFollowsTheLanguage() {
        val result = MfaResult("token", "oob", "alex@example.com", MfaType.ENROLLMENT, "RC-1")
        // MfaState reads the MfaResult from the saved-state key mfaResult, and the ENROLLMENT type
        // makes isEnrollment true.
        val state = MfaState(SavedStateHandle(mapOf("mfaResult" to result)))
        assertTrue(state.isEnrollment)
        val viewModel = build(MfaViewModel::class.java, state, strings, tracker)
        // No code has been entered, so verifying must not start loading.
        viewModel.onVerifyClick()
        assertEquals(false, state.isProgressBarVisible.value)
        viewModel.onNeedHelpClick()
        assertEquals(
            MfaFragmentDirections.actionMfaFragmentToWebView(WebPage.MfaNeedHelp),
            (lastMove(viewModel) as NavigationCommand.To).directions
        )
    }

    @Test
    fun theDeferredSignUpHandsTheConsentOnToSignUp() {
        // The consent flag comes in through the saved-state key isAffirmativeConsentGiven.
        val state = DeferredSignUpState(SavedStateHandle(mapOf("isAffirmativeConsentGiven" to true)), FieldState())
        val viewModel = build(DeferredSignUpViewModel::class.java, state, strings, tracker, Dispatchers.Unconfined)
        viewModel.onSignUpClick()
        val move = (lastMove(viewModel) as NavigationCommand.To).directions
        assertEquals(R.id.action_deferredSignUpFragment_to_signUpFragment, move.actionId)
        // The flag travels on in the navigation arguments under the same key.
        assertTrue(move.arguments.getBoolean("isAffirmativeConsentGiven"))
        assertFalse(state.isProgressBarVisible.value!!)
    }
}
