/*
 * Feeds the reminder receiver an intent with notification_type 1 for a signed-in user. It checks
 * that the notification posted under id 1 has the reminder string resource as its title. The user
 * is cleared after the test so the sign-in does not reach other tests.
 */
package com.dravivan.android.utils

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.AppContextHolder
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.data.User
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Needs the v1 strings (values_v1_app.xml) in the app's resources, so it runs from a full build. */
@RunWith(RobolectricTestRunner::class)
class ReminderUtilsTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @After
    fun signOut() {
        Globals.iUser = null
    }

    @Test
    fun `the daily reminder alarm posts the reminder notification for a signed-in user`() {
        Globals.iApplicationContext = context
        AppContextHolder.context = context
        AppContextHolder.ResourceStrings = context.resources
        Globals.iUser = Gson().fromJson("""{"userId":"u1"}""", User::class.java)

        // The explicit intent targets the receiver class, and the extra selects which notification
        // it posts.
        ReminderUtils().onReceive(context, Intent(context, ReminderUtils::class.java).putExtra("notification_type", 1))

        // The notification is looked up by id 1, the same number as the notification_type extra
        // sent above.
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals(context.getString(R.string.headspace_reminder), shadowOf(posted).contentTitle)
    }
}
