/*
 * Asks AlarmPendingIntentProvider for a pending intent with request code 7 and reads the wrapped
 * intent back through Robolectric's shadow. The test expects a broadcast aimed at
 * AlarmBroadcastReceiver, with 7 also stored under the notification_type extra.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.reminder.service.AlarmBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlarmPendingIntentProviderTest {
    @Test
    fun anAlarmReachesTheReceiverWithItsRequestCodeAsTheNotificationType() {
        val pendingIntent = AlarmPendingIntentProvider(ApplicationProvider.getApplicationContext<Application>()).getPendingIntent(7)
        val intent = shadowOf(pendingIntent).savedIntent
        assertEquals(AlarmBroadcastReceiver::class.java.name, intent.component?.className)
        // The default of 0 differs from 7, so a missing extra fails this assertion.
        assertEquals(7, intent.getIntExtra("notification_type", 0))
        assertEquals(true, shadowOf(pendingIntent).isBroadcastIntent)
    }
}
