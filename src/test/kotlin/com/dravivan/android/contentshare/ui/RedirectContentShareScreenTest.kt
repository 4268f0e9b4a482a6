package com.dravivan.android.contentshare.ui

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RedirectContentShareScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theContinueButtonTakesATap() {
        var continued = 0
        compose.setContent {
            RedirectContentShareStateless(advocateName = "Ann", contentTitle = "Calm", onContinueClick = { continued++ }, onCloseClick = {}, onTermsClick = {})
        }
        compose.onNodeWithTag("content_share_continue_button").performClick()
        assertEquals(1, continued)
    }
}
