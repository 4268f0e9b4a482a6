/*
 * Drives UserTriggersActivity with triggers passed in its intent under USER_TRIGGERS. The activity
 * is only created, and each screen it starts for a result is then answered with RESULT_OK. The
 * first test replaces the content repository with a proxy whose acknowledgeUserTriggers counts
 * down a latch. It checks that the store opens with request code 25, that the acknowledgement
 * waits for the store's return, and that the activity then finishes. The second test leaves the
 * repository alone and checks that both queued screens show in trigger order before the activity
 * ends.
 */
package com.dravivan.android.ui.feature.usertriggers

import android.app.Activity
import android.content.Intent
import com.dravivan.android.app.AppComponentImpl
import com.dravivan.android.app.HsApplication
import com.dravivan.android.app.calabash.CalabashConductor
import com.dravivan.android.foundation.data.content.ContentDataContract
import com.dravivan.android.foundation.models.room.UserTrigger
import com.dravivan.android.storehost.StoreHostActivity
import com.dravivan.android.ui.feature.togglecards.ToggleCardsActivity
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class UserTriggersActivityTest {

    @Test
    fun anUpsellTriggerOpensTheStoreAndItsReturnAcknowledgesTheTriggersAndEnds() {
        CalabashConductor.init(null)
        // The count stays at 1 until the Completable returned by acknowledgeUserTriggers runs its
        // action.
        val acknowledged = CountDownLatch(1)
        val component = HsApplication.instance.appComponent as AppComponentImpl
        // Only acknowledgeUserTriggers answers, and every other repository method returns null.
        component.connectionInterfaceProvider.get().contentRepository =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentDataContract.Repository::class.java)) { _, method, _ ->
                if (method.name == "acknowledgeUserTriggers") Completable.fromAction { acknowledged.countDown() } else null
            } as ContentDataContract.Repository
        val intent = Intent(HsApplication.instance, UserTriggersActivity::class.java)
            .putParcelableArrayListExtra("USER_TRIGGERS", arrayListOf(UserTrigger().apply { event = "UPSELL" }))

        val activity = Robolectric.buildActivity(UserTriggersActivity::class.java, intent).create().get() // its work is all in onCreate (the support decor, made later, clashes with the androidx one here)
        val store = shadowOf(activity).nextStartedActivityForResult
        assertEquals(StoreHostActivity::class.java.name, store.intent.component?.className)
        assertEquals(25, store.requestCode)
        // Still 1 here, because nothing is acknowledged before the store screen returns.
        assertEquals(1L, acknowledged.count)

        // Delivers RESULT_OK for the store's request as if the store screen had closed.
        shadowOf(activity).receiveResult(store.intent, Activity.RESULT_OK, null)
        assertTrue(acknowledged.await(5, TimeUnit.SECONDS)) // sent on the io thread
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutTheContentRepositoryTheTriggersStillShowAndTheScreenEnds() {
        CalabashConductor.init(null)
        // The calendar reminder trigger comes first, and the expected screens follow the same
        // order: ToggleCardsActivity, then StoreHostActivity.
        val triggers = arrayListOf(UserTrigger().apply { event = "CALENDAR_REMINDER" }, UserTrigger().apply { event = "UPSELL" })
        val intent = Intent(HsApplication.instance, UserTriggersActivity::class.java).putParcelableArrayListExtra("USER_TRIGGERS", triggers)

        val activity = Robolectric.buildActivity(UserTriggersActivity::class.java, intent).create().get()
        val screens = mutableListOf<String?>()
        var shown = shadowOf(activity).nextStartedActivityForResult
        while (shown != null) { // each queued screen returns in turn
            screens += shown.intent.component?.className
            shadowOf(activity).receiveResult(shown.intent, Activity.RESULT_OK, null)
            // The loop ends when no further screen was started for a result.
            shown = shadowOf(activity).nextStartedActivityForResult
        }
        assertEquals(listOf(ToggleCardsActivity::class.java.name, StoreHostActivity::class.java.name), screens)
        assertTrue(activity.isFinishing) // the acknowledgement fails on the io thread and is logged
    }
}
