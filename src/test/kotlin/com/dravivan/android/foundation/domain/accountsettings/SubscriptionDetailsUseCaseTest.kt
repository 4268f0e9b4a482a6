/*
 * Checks that SubscriptionDetailsUseCase pairs the user's subscription with the voucher stored for
 * it. The details helper builds the use case with a subscription repository that answers
 * getSubscription for u-1, then blocks for the result. The voucher lookup goes through the
 * deep-stubbed DatabaseHelper that each test stubs.
 */
package com.dravivan.android.foundation.domain.accountsettings

import com.dravivan.android.foundation.data.subscription.SubscriptionDataContract
import com.dravivan.android.foundation.data.user.UserDataContract
import com.dravivan.android.foundation.database.DatabaseHelper
import com.dravivan.android.foundation.domain.accountsettings.subscriptiondetails.SubscriptionDetailsUseCase
import com.dravivan.android.foundation.models.TypeId
import com.dravivan.android.foundation.models.room.UserSubscription
import com.dravivan.android.foundation.models.room.Voucher
import io.reactivex.Single
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.mockito.Mockito.RETURNS_DEEP_STUBS
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`

class SubscriptionDetailsUseCaseTest {

    /**
     * Deep stubs let roomDb.voucherDao().findById be stubbed directly inside a test.
     */
    private val databaseHelper = mock(DatabaseHelper::class.java, RETURNS_DEEP_STUBS)
    private val userRepository = mock(UserDataContract.Repository::class.java).also { `when`(it.userId).thenReturn("u-1") }

    private fun details(subscription: UserSubscription) =
        SubscriptionDetailsUseCase(
            mock(SubscriptionDataContract.Repository::class.java).also { `when`(it.getSubscription("u-1")).thenReturn(Single.just(subscription)) },
            databaseHelper,
            userRepository
        ).subscriptionDetails.blockingGet()

    @Test
    fun `the user's subscription comes with the stored voucher its first voucher relationship names`() {
        val voucher = Voucher()
        `when`(databaseHelper.roomDb.voucherDao().findById("v-1")).thenReturn(voucher)
        // Two relationships are given but only v-1 is stubbed, so assertSame shows that the use
        // case looked up the first one.
        val subscription = UserSubscription().apply { voucherList = listOf(TypeId().apply { id = "v-1" }, TypeId().apply { id = "v-2" }) }

        val details = details(subscription)

        assertSame(subscription, details.userSubscription)
        assertSame(voucher, details.voucher)
    }

    @Test
    fun `a subscription without vouchers has no voucher`() {
        // With no voucher list the result still arrives, because blockingGet would throw on an
        // error, and its voucher is null.
        assertNull(details(UserSubscription()).voucher)
    }
}
