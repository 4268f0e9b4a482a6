/*
 * Lists the fixed places an impression can be reported from, each as a singleton carrying the text
 * label sent with tracking events.
 */
package com.dravivan.android.core.common.tracking.events.contracts

/**
 * Being sealed, a when over these objects can be exhaustive, so a new source value means adding a
 * new object here.
 */
sealed class ImpressionSource(val value: String) {
    object Home : ImpressionSource("home")
    object Settings : ImpressionSource("settings")
    object UsScreenerScreenview : ImpressionSource("us screener screenview")
    object CareDiscountUpsell : ImpressionSource("d2c content and care cancellation discount upsell")
    object CareCancellationAlert : ImpressionSource("d2c care cancel content and coaching subscription alert")
    object CareContentSubscriptionDetails : ImpressionSource("d2c content manage subscription")
    object CareSubscriptionDetails : ImpressionSource("d2c content and care manage subscription")
    object SignUpScreenview : ImpressionSource("sign up screenview")
    object BenefitEntry : ImpressionSource("benefit entry")
    object BenefitEmail : ImpressionSource("benefit email")
    object BenefitConfirmation : ImpressionSource("benefit confirmation")
}
