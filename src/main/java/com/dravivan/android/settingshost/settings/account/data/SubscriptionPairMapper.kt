/*
 * Maps a subscription and a voucher, either of which may be null, to PaymentDetails. The voucher's
 * platform chooses the constructor, which receives a month-count string id, the renewal date, the
 * start date and the voucher code. Each date is read as a timestamp and rewritten as text with the
 * month name, falling back to the raw string when it cannot be read.
 */
package com.dravivan.android.settingshost.settings.account.data

import com.dravivan.android.R
import com.dravivan.android.core.common.subscription.models.UserSubscription
import com.dravivan.android.core.common.subscription.models.Voucher
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

class SubscriptionPairMapper : (Pair<UserSubscription?, Voucher?>) -> PaymentDetails {
    companion object {
        /**
         * DateFormat.parse ignores trailing characters, so a suffix after the seconds is
         * skipped and the time is read in the default zone.
         */
        val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        /**
         * Prints the full month name, the day padded to two digits and a comma before the year.
         */
        val displayDateFormat = SimpleDateFormat("MMMM' 'dd,' 'yyyy", Locale.getDefault())
    }

    override fun invoke(pair: Pair<UserSubscription?, Voucher?>): PaymentDetails {
        return pair.mapToPaymentDetails()
    }

    fun Pair<UserSubscription?, Voucher?>.mapToPaymentDetails(): PaymentDetails {
        val (sub, voucher) = this
        val paymentDetailsClass: (Int, String, String, String) -> PaymentDetails =
            voucher?.platform.let {
                when (it) {
                    Voucher.Platform.GOOGLE -> PaymentDetails::Google
                    Voucher.Platform.IOS -> PaymentDetails::Ios
                    Voucher.Platform.ZUORA -> PaymentDetails::Zuora
                    else -> PaymentDetails::Other
                }
            }
        // Arguments are positional and follow the function type above: text id, renewal date,
        // start date, code.
        return paymentDetailsClass(
            voucher?.numMonths?.textId ?: R.string.other,
            sub?.nextRenewalDate.toString().let {
                // With a ParsePosition, parse returns null on a mismatch instead of throwing,
                // which selects the raw-string fallback.
                isoDateFormat.parse(it, ParsePosition(0))?.run {
                    displayDateFormat.format(this)
                } ?: it
            },
            sub?.startDate.toString().let {
                isoDateFormat.parse(it, ParsePosition(0))?.run {
                    displayDateFormat.format(this)
                } ?: it
            },
            voucher?.code ?: ""
        )
    }
}
