/*
 * Checks how DeepLinkReceiver reacts to a failed dispatch outcome. It starts an activity whose
 * data is a fallback link: explore for an unknown link, and home for the bare scheme. The tests
 * run under HiltApp, with a fake keystore and the test WorkManager installed before each test.
 */
package com.dravivan.android.common.deeplinks

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.dravivan.android.common.HiltApp
import com.dravivan.android.splash.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The receiver of the dispatch outcome, injected by the program's component. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class DeepLinkReceiverTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun startUp() {
        FakeAndroidKeyStore.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
    }

    /**
     * A dispatch outcome shaped as the library broadcasts it, carrying the link and a success flag
     * of false.
     */
    private fun outcome(link: String) = Intent("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION")
        .putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI", link)
        .putExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", false)

    @Test
    fun aFailedLinkFallsBackToExplore() {
        DeepLinkReceiver().onReceive(app, outcome("mindapp://nowhere"))

        // The fallback is read from the data of the next started activity.
        assertEquals("mindapp://explore", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun theBareSchemeOpensHome() {
        DeepLinkReceiver().onReceive(app, outcome("mindapp://"))

        // The bare scheme with no path gets home instead of explore.
        assertEquals("mindapp://home", shadowOf(app).nextStartedActivity.dataString)
    }
}
