/*
 * Renders the stateless consent registration screen with its terms event already triggered. It
 * checks that the screen itself starts the web view activity and reports the event as consumed
 * through its callback. Every other callback is a no-op, so only the event's handling can start an
 * activity.
 */
package com.dravivan.android.auth.ui.affirmativeconsent

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.compose.affirmativeconsent.AffirmativeConsentRegistrationScreenStateless
import com.dravivan.android.common.web.WebviewActivity
import de.belraria.composestateevents.StateEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AffirmativeConsentRegistrationScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theTermsEventOpensTheWebViewAndIsConsumed() {
        var consumed = false
        compose.setContent {
            AffirmativeConsentRegistrationScreenStateless(
                viewState = AffirmativeConsentWelcomeState(openTermsAndConditions = StateEvent.Triggered),
                onPrimaryButtonClick = {},
                onSecondaryButtonClick = {},
                onTermsAndConditionsClick = {},
                onPrivacyPolicyClick = {},
                onTermsAndConditionsEventConsumed = { consumed = true },
                onPrivacyPolicyEventConsumed = {},
                onCheckboxStateChanged = {},
            )
        }
        // Waits until the composition settles, so the triggered event has been handled before the
        // checks.
        compose.waitForIdle()

        // Robolectric records started activities on the application's shadow; nextStartedActivity
        // takes the earliest one not yet read.
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, started.component?.className)
        assertTrue(consumed)
    }
}
