/*
 * Checks that PLYUserSubscriptionsStorage writes through to whichever session and shared storages
 * StorageComponents provides, by swapping in fresh instances first. Active subscriptions are
 * expected to reach the session and set lastCallSubscription. Expired sandbox subscriptions reach
 * the session but leave that value cleared.
 */
package io.fenteno.storage

import io.fenteno.ext.PLYEnvironment
import io.fenteno.models.PLYSubscriptionData
import io.fenteno.storage.internal.StorageComponents
import io.fenteno.storage.userSubscriptions.PLYUserSubscriptionsStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PLYUserSubscriptionsStorageTest {
    @Test
    fun storedSubscriptionsReachTheSessionAndOnlyLiveOnesStampTheLastFetch() {
        val session = PLYSessionStorage()
        val storage = PLYStorage()
        // With the providers replaced, the storage object reads and writes these two instances,
        // and the assertions then inspect them directly.
        StorageComponents.sessionStorageProvider = { session }
        StorageComponents.sharedStorageProvider = { storage }
        val live = listOf(PLYSubscriptionData())

        PLYUserSubscriptionsStorage.setActiveSubscriptions(live)
        assertEquals(live, PLYUserSubscriptionsStorage.getActiveSubscriptions())
        assertEquals(live, session.activeSubscriptions)
        assertNotNull(storage.lastCallSubscription)

        // Subscription data built with the SANDBOX environment is what storing expired
        // subscriptions is expected to leave unstamped.
        val sandbox = listOf(PLYSubscriptionData(PLYSubscriptionData.Data(PLYEnvironment.SANDBOX)))
        PLYUserSubscriptionsStorage.setExpiredSubscriptions(sandbox)
        assertEquals(sandbox, session.expiredSubscriptions)
        assertNull(storage.lastCallSubscription)
    }
}
