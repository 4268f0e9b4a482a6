/*
 * Extension helpers that classify a Product for tracking and by billing period.
 */
@file:JvmName("ProductKt")

package com.dravivan.android.core.common.subscription.models

import com.dravivan.android.core.common.extensions.isFreeTrialAvailable
import com.dravivan.android.core.common.tracking.events.contracts.ActivityType

fun Product.getSubscriptionActivityType(): ActivityType =
    if (isFreeTrialAvailable()) {
        ActivityType.PurchasedFreeTrial
    } else {
        ActivityType.PurchasedPaying
    }

/**
 * Matches only the exact string "P1Y", and a null period gives false.
 */
fun Product.isAnnual(): Boolean = subscriptionPeriod.equals("P1Y")
