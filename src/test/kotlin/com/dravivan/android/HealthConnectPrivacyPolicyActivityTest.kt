/*
 * Creates the privacy policy activity only as far as create and expects onCreate both to start a
 * view intent for the consumer health data page and to finish the activity.
 */
package com.dravivan.android

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HealthConnectPrivacyPolicyActivityTest {
    @Test
    fun opensPrivacyPolicyAndFinishes() {
        val activity = Robolectric.buildActivity(HealthConnectPrivacyPolicyActivity::class.java).create().get()
        // Robolectric records the intents an activity starts; the next one is the intent sent
        // during onCreate.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.app-maker.example/consumer-health-data", opened.dataString)
        assertTrue(activity.isFinishing)
    }
}
