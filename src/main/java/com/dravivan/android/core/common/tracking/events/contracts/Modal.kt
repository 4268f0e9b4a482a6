/*
 * Names the modals that tracking events refer to; each singleton holds the text label reported for
 * it.
 */
package com.dravivan.android.core.common.tracking.events.contracts

sealed class Modal(val name: String) {
    object AffirmativeConsent : Modal("affirmative consent modal")
    object CareLocationScreener : Modal("us screener")
    object CancelAnytimeSteps : Modal("d2c care cancellation steps")
    object ConfirmSubscriptionCancellation : Modal("d2c care cancel headspace subscription alert")
}
