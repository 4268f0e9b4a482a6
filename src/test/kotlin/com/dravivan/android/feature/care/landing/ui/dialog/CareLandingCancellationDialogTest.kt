/*
 * Shows CareLandingCancellationDialogStateful, clicks its primary button, and checks that the
 * dismissal callback ran and the dialog left the tree. Visibility belongs to the caller: onDismiss
 * flips the same state the dialog reads, so the dialog closes only through that round trip.
 */
package com.dravivan.android.feature.care.landing.ui.dialog

import androidx.compose.runtime.mutableStateOf
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CareLandingCancellationDialogTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Resolves a string resource through the application context. This serves both the feature's R
     * and the common module's R used for the button tag.
     */
    private fun text(id: Int) = ApplicationProvider.getApplicationContext<android.content.Context>().getString(id)

    @Test
    fun gotItDismissesTheDialogAndHiddenShowsNothing() {
        val show = mutableStateOf(true)
        // The modal's footer inflates a MaterialButton, which needs a Material theme.
        composeRule.runOnUiThread { composeRule.activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
        composeRule.setContent {
            CareLandingCancellationDialogStateful(shouldShowDialog = show.value, onDismiss = { show.value = false })
        }
        composeRule.onNodeWithText(text(R.string.care_landing_cancellation_dialog_title)).assertExists()
        // The got-it button is a view inside the primary-button node.
        composeRule.onNodeWithTag(text(com.dravivan.android.core.common.R.string.primary_button_tag)).performClick()
        composeRule.waitForIdle()
        // A false flag proves that the click reached onDismiss. The next line proves that the
        // recomposition then removed the dialog.
        assertFalse(show.value)
        composeRule.onNodeWithText(text(R.string.care_landing_cancellation_dialog_title)).assertDoesNotExist()
    }
}
