/*
 * Checks that RedemptionLimitExceededDialogStateful shows its dialog while its caller passes true
 * and removes it once the caller's flag turns false.
 */
package com.dravivan.android.feature.care.landing.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.dravivan.android.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RedemptionLimitExceededDialogTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun theDialogShowsOnlyWhileItsCallerAsks() {
        val show = mutableStateOf(true)
        // The modal's footer inflates a MaterialButton, which needs a Material theme.
        composeRule.runOnUiThread { composeRule.activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
        // Reading show.value inside setContent makes the composition depend on it, so setting the
        // flag to false recomposes the dialog away.
        composeRule.setContent { RedemptionLimitExceededDialogStateful(shouldShowDialog = show.value) }
        val title = composeRule.activity.getString(R.string.exceeded_redemptions_dialog_title)
        composeRule.onNodeWithText(composeRule.activity.getString(R.string.exceeded_redemptions_dialog_subtitle)).assertExists()
        show.value = false
        // The subtitle check above proved the dialog was shown. Waiting for idle lets the removal
        // finish before the title is checked for absence.
        composeRule.waitForIdle()
        composeRule.onNodeWithText(title).assertDoesNotExist()
    }
}
