/*
 * Starts the app with HsApp as the Robolectric application and checks what its startup installs.
 * JuniorModeController must hold the application context, and the Braze notification factory and
 * deeplink handler must be the junior-aware versions. With junior mode forced on, the factory is
 * expected to build no notification for an empty payload.
 */
package com.dravivan.android

import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.braze.JuniorDeeplinkHandler
import app.braze.JuniorModeController
import app.braze.JuniorNotificationFactory
import com.braze.Braze
import com.braze.models.push.BrazeNotificationPayload
import com.braze.ui.BrazeDeeplinkHandler
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApp::class)
class HsAppTest {
    @Test
    fun startupInstallsJuniorAwareBrazeHandlers() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        assertSame(app, JuniorModeController.appContext)
        assertTrue(Braze.customBrazeNotificationFactory is JuniorNotificationFactory)
        assertTrue(BrazeDeeplinkHandler.getInstance() is JuniorDeeplinkHandler)

        JuniorModeController.forceJuniorMode = true
        try {
            assertNull(Braze.customBrazeNotificationFactory!!.createNotification(BrazeNotificationPayload(Bundle())))
        } finally {
            // forceJuniorMode is static, so it is reset in finally to keep a failed assertion from
            // leaving junior mode on for later tests.
            JuniorModeController.forceJuniorMode = false
        }
    }
}
