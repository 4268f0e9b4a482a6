/*
 * Checks that the login view model stops a badly filled form at validation and that sign-up
 * navigation still works afterwards. The view model is built through its generated factory, and
 * the test runs the main looper after each click so that queued updates arrive before the
 * assertions read them.
 */
package com.dravivan.android.auth.ui.login

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.resource.StringProvider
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
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    /**
     * Objenesis creates objects without running any constructor, so every field in them keeps its
     * default value.
     */
    private val objenesis = ObjenesisStd()
    /**
     * Resolves the same string resources the view model uses, so the expected error messages
     * compare exactly.
     */
    private val strings = StringProvider(ApplicationProvider.getApplicationContext())
    @Suppress("UNCHECKED_CAST")
    private fun <T> empty(name: String): T = objenesis.newInstance(Class.forName(name)) as T
    /**
     * This one LoginState is also handed to the view model, so the test writes inputs into it and
     * reads errors back from it.
     */
    private val state = LoginState(SavedStateHandle(), FieldState(), FieldState(), FieldState())

    // The sign-in service and the rest are empty instances: a form that reached them would fail.
    private val viewModel = LoginViewModel_Factory.newInstance(
        objenesis.newInstance(com.dravivan.android.auth.data.AuthRepositoryImpl::class.java),
        objenesis.newInstance(com.dravivan.android.onboarding.data.OnBoardingRepository::class.java),
        state, strings, MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)),
        objenesis.newInstance(com.dravivan.android.auth.data.SocialTypeMapper::class.java),
        empty("com.dravivan.android.core.common.utils.ColorIdProvider"),
        objenesis.newInstance(com.dravivan.android.core.common.error.ErrorManager::class.java),
        objenesis.newInstance(com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository::class.java),
        objenesis.newInstance(com.dravivan.android.core.common.experimenter.ExperimenterManager::class.java),
        objenesis.newInstance(com.dravivan.android.feature.settings.consent.data.UserConsentRepository::class.java),
        mock(Logger::class.java), Dispatchers.Unconfined
    )

    @Test
    fun anInvalidFormShowsBothErrorsWithoutSigningInAndSignUpIsOneTapAway() {
        // Only the email is filled, with text that is not an address; the password stays blank, so
        // both checks fail in one click.
        state.email.value.value = "not an email"
        viewModel.onLoginClick()
        ShadowLooper.idleMainLooper()
        assertEquals(strings(R.string.login_invalid_email), state.email.error.value)
        assertEquals(strings(R.string.login_empty_password), state.password.error.value)
        // A hidden progress bar and a null error text show that the flow stopped at validation.
        assertEquals(false, state.isProgressBarVisible.value)
        assertNull(state.errorText.value)

        viewModel.onSignUpClick()
        ShadowLooper.idleMainLooper()
        // The cast fails with a ClassCastException if the view model emitted any command other
        // than NavigationCommand.To.
        assertEquals(R.id.action_loginFragment_to_signUpFragment,
            (viewModel.navigationCommands.value as NavigationCommand.To).directions.actionId)
    }
}
