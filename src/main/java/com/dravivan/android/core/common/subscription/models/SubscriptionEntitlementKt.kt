/*
 * Extension that tests an Entitlement for coaching access.
 */
@file:JvmName("SubscriptionEntitlementKt")

package com.dravivan.android.core.common.subscription.models

import com.dravivan.android.core.common.subscription.data.network.Entitlement

/**
 * Needs two exact, case-sensitive tag matches: source ACCESS_GROUP and value COACHING.
 */
fun Entitlement.isCoaching(): Boolean =
    source == SubscriptionAccessCodeSource.ACCESS_GROUP.tag && value == SubscriptionAccessCode.COACHING.tag
