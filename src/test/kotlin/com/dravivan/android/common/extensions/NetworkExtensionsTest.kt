/*
 * Checks that LocalContext.getLocalHost(), read inside a composition running under Robolectric
 * with App as the application, returns the host set in the api.host system property.
 */
package com.dravivan.android.common.extensions

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import com.dravivan.android.common.App
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NetworkExtensionsTest {
    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun theAppReadsTheApiHostThatTheSettingPointsAt() {
        // Captured through a var because the setContent lambda runs during composition, after
        // setContent returns. waitForIdle makes sure it has run before the assertion.
        var host: String? = null
        System.setProperty("api.host", "http://localhost:8080")
        try {
            composeRule.setContent { host = LocalContext.getLocalHost() }
            composeRule.waitForIdle()
        } finally {
            // Cleared in finally, so a failing composition cannot leave the property set for later
            // tests in the same JVM.
            System.clearProperty("api.host")
        }
        assertEquals("http://localhost:8080", host)
    }
}
