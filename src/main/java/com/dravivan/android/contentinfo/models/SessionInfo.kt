/*
 * Pairs an activity id with whether playing it needs a subscription.
 */
package com.dravivan.android.contentinfo.models

data class SessionInfo(
    val activityId: String,
    val subscriptionRequired: Boolean
)
