/*
 * Drives AffirmativeConsentWelcomeViewModel through its create-account, login and checkbox
 * handlers, with a tracker whose firer and log catcher are Mockito mocks. It checks the view
 * state's error flag and the navigation command the model emits. JUnit makes a new instance of the
 * class for each test method, so each test starts with a fresh view model. Navigation is read only
 * after idling the main looper, so posted commands have arrived.
 */
package com.dravivan.android.auth.ui.affirmativeconsent

import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AffirmativeConsentWelcomeViewModelTest {
    private val viewModel = AffirmativeConsentWelcomeViewModel(
        MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java))
    )

    @Test
    fun withoutConsentTheErrorShowsAndNothingOpens() {
        viewModel.onCreateAccountClick(false)
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.viewState.value.showError)
        // Without consent no navigation command is emitted at all, so the value stays null.
        assertNull(viewModel.navigationCommands.value)

        // Unchecking keeps a shown error; checking clears it.
        viewModel.onCheckboxStateChanged(false)
        assertTrue(viewModel.viewState.value.showError)
        viewModel.onCheckboxStateChanged(true)
        assertFalse(viewModel.viewState.value.showError)
        viewModel.onCheckboxStateChanged(false)
        // Once checking has cleared the error, unchecking does not bring it back.
        assertFalse(viewModel.viewState.value.showError)
    }

    @Test
    fun withConsentCreateAccountOpensDeferredSignUpWithTheConsent() {
        viewModel.onCreateAccountClick(true)
        ShadowLooper.idleMainLooper()
        val directions = (viewModel.navigationCommands.value as NavigationCommand.To).directions
        // The consent flag reaches the deferred sign-up screen as a navigation argument.
        assertTrue(
            (directions as AffirmativeConsentWelcomeFragmentDirections.ActionAffirmativeConsentFragmentToDeferredSignUpFragment)
                .isAffirmativeConsentGiven
        )
        assertFalse(viewModel.viewState.value.showError)
    }

    @Test
    fun withConsentLoginOpensLoginWithoutSsoFormOrMfaToast() {
        viewModel.onLoginClick(true)
        ShadowLooper.idleMainLooper()
        val directions = (viewModel.navigationCommands.value as NavigationCommand.To).directions
            as AffirmativeConsentWelcomeFragmentDirections.ActionAffirmativeConsentFragmentToLoginFragment
        assertEquals(true, directions.isAffirmativeConsentGiven)
        // From this screen, login asks for neither the SSO form nor the MFA error toast.
        assertFalse(directions.shouldShowSsoInputForm)
        assertFalse(directions.shouldShowMfaErrorToast)
    }
}
