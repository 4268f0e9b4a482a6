/*
 * Checks that SubscriptionPairMapper turns a subscription paired with an optional voucher into
 * PaymentDetails. The voucher's platform picks the Google, Ios or Other subtype, its duration
 * picks the plan-length string, and the subscription's timestamps come out as long dates with the
 * month spelled out. One shared subscription and a voucher factory that varies only the platform
 * feed every case.
 */
package com.dravivan.android.settingshost.settings.account.data

import com.dravivan.android.R
import com.dravivan.android.core.common.subscription.models.UserSubscription
import com.dravivan.android.core.common.subscription.models.Voucher
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SubscriptionPairMapperTest {
    private val subscription = UserSubscription(
        "s", "subscriptions", "2024-01-05T10:00:00", "2025-01-05T10:00:00", UserSubscription.Status.values()[0], null,
        "2025-01-05T10:00:00", false, false, false, null, null, 0L, emptyList()
    )

    /**
     * Every voucher is monthly with code CODE1, so only the platform differs between calls.
     */
    private fun voucher(platform: Voucher.Platform) =
        Voucher("v", "vouchers", "Annual", null, "CODE1", Voucher.Duration.MONTHLY, false, "v1", platform)

    @Test
    fun theVoucherPlatformPicksTheKindAndDatesAreShownInFull() {
        val locale = Locale.getDefault()
        // US is forced so the month name and day pattern match the expected strings; the old
        // default is put back at the end.
        Locale.setDefault(Locale.US)
        val details = SubscriptionPairMapper()(subscription to voucher(Voucher.Platform.GOOGLE))
        assertTrue(details is PaymentDetails.Google)
        assertEquals(R.string.monthly, details.planLengthTextId)
        assertEquals("January 05, 2025", details.nextRenewalDate)
        assertEquals("January 05, 2024", details.startDate)
        assertEquals("CODE1", details.voucherCode)
        assertTrue(SubscriptionPairMapper()(subscription to voucher(Voucher.Platform.IOS)) is PaymentDetails.Ios)
        // A null voucher yields Other with the generic plan string and an empty code.
        val noVoucher = SubscriptionPairMapper()(subscription to null)
        assertTrue(noVoucher is PaymentDetails.Other)
        assertEquals(R.string.other to "", noVoucher.planLengthTextId to noVoucher.voucherCode)
        Locale.setDefault(locale)
    }
}
