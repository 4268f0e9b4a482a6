/*
 * Maps each subscription status to whether it counts as active, so only cancelled counts as
 * inactive.
 */
@file:JvmName("UserSubscriptionKt")

package com.dravivan.android.core.common.subscription.models

import com.dravivan.android.core.common.subscription.models.UserSubscription.Status

fun Status.isSubscriptionActive() =
    when (this) {
        // There is no else branch, so any new Status value must be added here before this
        // compiles.
        Status.UNKNOWN,
        Status.ACTIVE,
        Status.GRACE_PERIOD,
        Status.PENDING -> true
        Status.CANCELLED -> false
    }
