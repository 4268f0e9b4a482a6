/*
 * Response wrapper holding the list read from the JSON key cancellationReasons.
 */
package com.dravivan.android.common.subscription.data.network

import unnamed.SerializedName

data class CancellationReasons(
    @SerializedName("cancellationReasons")
    val cancellationReasons: List<SubscriptionCancellationReason>,
)
