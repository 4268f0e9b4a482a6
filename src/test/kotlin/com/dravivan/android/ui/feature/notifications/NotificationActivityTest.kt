/*
 * Checks the notifications list screen under its two entry intents. The plain intent shows a list
 * whose Reminders row opens the reminder screen. The mindful-moments intent starts that screen
 * over the list right away. open sets the global context, applies an AppCompat theme before the
 * activity is created, runs the full lifecycle and idles the main looper. The last test checks
 * that a restore with saved state does not start the linked screen again.
 */
package com.dravivan.android.ui.feature.notifications

import android.os.Bundle
import android.os.Looper
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.oldarchitecture.activities.MeditationReminderActivity
import com.dravivan.android.oldarchitecture.activities.MindfulMomentActivity
import com.dravivan.android.ui.components.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class NotificationActivityTest {

    private fun open(intent: android.content.Intent): NotificationActivity {
        Globals.iApplicationContext = HsApplication.instance // the texts' font
        val controller = Robolectric.buildActivity(NotificationActivity::class.java, intent)
        // The theme is set on the activity before setup runs onCreate, so the layout inflates
        // against an AppCompat theme.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_DarkActionBar)
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theRemindersRowOpensTheReminderScreen() {
        val activity = open(NotificationActivity.newIntent(HsApplication.instance))
        activity.rv.measure(0, 0)
        // Layout makes the RecyclerView create its view holders, so a row can then be fetched by
        // position.
        activity.rv.layout(0, 0, 1080, 1920)

        // Position 1 holds the Reminders row.
        val row = activity.rv.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Reminders", row.findViewById<TextView>(R.id.title_tv).text.toString())
        row.performClick()

        assertEquals(MeditationReminderActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theMindfulMomentsLinkOpensThatScreenOverTheList() {
        val activity = open(NotificationActivity.newMindfulMomentsIntent(HsApplication.instance))

        assertEquals(MindfulMomentActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRecreatedListOpenedByTheMindfulMomentsLinkStaysOnTheList() {
        Globals.iApplicationContext = HsApplication.instance
        val controller = Robolectric.buildActivity(NotificationActivity::class.java,
            NotificationActivity.newMindfulMomentsIntent(HsApplication.instance))
        controller.get().setTheme(R.style.Theme_AppCompat_Light_DarkActionBar)
        // Passing a Bundle to setup makes onCreate see saved state, as after a recreation. In that
        // case no screen may be started.
        val activity = controller.setup(Bundle()).get()

        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
