/*
 * Checks which receivers get the install referrer by reading Robolectric's log for each receiver's
 * tag. The master receiver runs twice with the same INSTALL_REFERRER intent: first with the global
 * KochavaTracker.enableKochava flag off, then with it on. The log is never cleared in between. The
 * flag is shared state, so the After method sets it back on for later tests.
 */
package com.dravivan.android.services

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.trackers.Kochava.KochavaTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The v1 install referrer receiver hands the referrer to the AdWords and Localytics receivers, and to Kochava's when on. */
@RunWith(RobolectricTestRunner::class)
class V1MasterReferrerReceiverTest {

    @After
    fun restore() {
        KochavaTracker.enableKochava = true
    }

    /**
     * Keeps only the messages from one tag that start with "referrer", so other log lines under
     * that tag cannot break the list comparisons.
     */
    private fun referrers(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }.filter { it.startsWith("referrer") }

    @Test
    fun handsTheReferrerOnAndKochavaOnlyWhenEnabled() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=test")

        // The flag is turned off before the first delivery, so the Kochava tag must stay empty.
        KochavaTracker.enableKochava = false
        MasterReferrerReceiver().onReceive(context, intent)
        assertEquals(listOf("referrer utm_source=test"), referrers("Localytics"))
        assertEquals(listOf("referrer utm_source=test"), referrers("AdWordsConversion"))
        assertTrue(referrers("Kochava").isEmpty())

        // Logs pile up across both deliveries, so the Localytics and AdWords tags now hold two
        // entries each. Only the Kochava tag, which was empty until now, is checked.
        KochavaTracker.enableKochava = true
        MasterReferrerReceiver().onReceive(context, intent)
        assertEquals(listOf("referrer utm_source=test"), referrers("Kochava"))
    }
}
