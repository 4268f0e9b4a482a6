/*
 * Composes the consent sheet and checks that each link calls only its own callback while the
 * continue button alone calls hideDrawer. The links are found as Compose text nodes. The continue
 * button is a view, so it is found by walking the window's view tree.
 */
package com.dravivan.android.common.compose.affirmativeconsent

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.view.children
import com.dravivan.android.core.common.widget.button.NewHeadspacePrimaryButton
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AffirmativeConsentBottomSheetTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Depth-first search that returns the view itself if it is the button, otherwise the first
     * match among its children in child order.
     */
    private fun View.primaryButton(): NewHeadspacePrimaryButton? =
        this as? NewHeadspacePrimaryButton
            ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.primaryButton() }

    @Test
    fun linksOpenTheirPagesAndOnlyContinueHidesTheSheet() {
        composeRule.activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val calls = mutableListOf<String>()
        composeRule.setContent {
            AffirmativeConsentBottomSheetWithBlockingOverlay(
                hideDrawer = { calls += "hide" },
                onTermsAndConditionsClick = { calls += "terms" },
                onPrivacyPolicyClick = { calls += "privacy" }
            )
        }
        // Scrolling first brings the link on screen so the click lands on it.
        composeRule.onNodeWithText("Terms and Conditions").performScrollTo().performClick()
        composeRule.onNodeWithText("Privacy Policy").performScrollTo().performClick()
        assertEquals(listOf("terms", "privacy"), calls)
        // View clicks must happen on the UI thread.
        composeRule.runOnUiThread { composeRule.activity.window.decorView.primaryButton()!!.performClick() }
        assertEquals(listOf("terms", "privacy", "hide"), calls)
    }
}
