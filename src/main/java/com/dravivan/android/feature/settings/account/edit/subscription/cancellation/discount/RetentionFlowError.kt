/*
 * Failure kinds that showErrorState maps each to one dialog message.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount

enum class RetentionFlowError {
    FAILED_GOOGLE_PLAY_SIGN_IN,
    DISCOUNT_ALREADY_REDEEMED,
    NOT_A_SUBSCRIBER,
    DEFAULT,
}
