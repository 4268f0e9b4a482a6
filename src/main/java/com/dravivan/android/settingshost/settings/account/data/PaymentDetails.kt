/*
 * Holds the plan facts the account screen shows, with the store told apart by subclass rather than
 * by a field. All four subclasses pass their arguments straight to the base, so they carry the
 * same data.
 */
package com.dravivan.android.settingshost.settings.account.data

import androidx.annotation.StringRes

/** How the member pays, by the store that sold the voucher, with the dates shown on the account screen. */
sealed class PaymentDetails(
    @StringRes val planLengthTextId: Int,
    val nextRenewalDate: String,
    val startDate: String,
    val voucherCode: String
) {
    /**
     * The subclasses add no members; a when used as an expression must cover all four or have an
     * else branch.
     */
    class Google(planLengthTextId: Int, nextRenewalDate: String, startDate: String, voucherCode: String) :
        PaymentDetails(planLengthTextId, nextRenewalDate, startDate, voucherCode)

    class Ios(planLengthTextId: Int, nextRenewalDate: String, startDate: String, voucherCode: String) :
        PaymentDetails(planLengthTextId, nextRenewalDate, startDate, voucherCode)

    class Zuora(planLengthTextId: Int, nextRenewalDate: String, startDate: String, voucherCode: String) :
        PaymentDetails(planLengthTextId, nextRenewalDate, startDate, voucherCode)

    class Other(planLengthTextId: Int, nextRenewalDate: String, startDate: String, voucherCode: String) :
        PaymentDetails(planLengthTextId, nextRenewalDate, startDate, voucherCode)
}
