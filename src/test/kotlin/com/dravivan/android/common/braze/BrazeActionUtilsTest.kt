/*
 * Checks that addNotificationActions reads numbered action extras from a push bundle and adds them
 * to the notification builder in index order, stopping at the first index that has no action.
 */
package com.dravivan.android.common.braze

import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.interfaces.Logger
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrazeActionUtilsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A dynamic proxy that answers every Logger call with null, so logging goes nowhere.
     */
    private val logger = Proxy.newProxyInstance(
        Logger::class.java.classLoader, arrayOf(Logger::class.java)
    ) { _, _, _ -> null } as Logger

    @Test
    fun pushActionsAreAddedUpToTheFirstMissingIndex() {
        val builder = NotificationCompat.Builder(context, BRAZE_CHANNEL_ID)
        val extras = Bundle().apply {
            putString("ab_a0_a", "ab_uri"); putString("ab_a0_t", "Open")
            putString("ab_a1_a", "ab_none"); putString("ab_a1_t", "Dismiss")
            // Index 2 is absent, so index 3 lies past the gap and must not become an action.
            putString("ab_a3_a", "ab_uri"); putString("ab_a3_t", "Never reached")
        }

        BrazeActionUtils(logger).addNotificationActions(context, builder, extras)

        val notification = builder.build()
        // Reads back each action title from the built notification.
        val titles = (0 until NotificationCompat.getActionCount(notification))
            .map { NotificationCompat.getAction(notification, it)!!.title.toString() }
        assertEquals(listOf("Open", "Dismiss"), titles)
    }
}
