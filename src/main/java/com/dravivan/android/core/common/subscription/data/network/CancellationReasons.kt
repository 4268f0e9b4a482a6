/*
 * Wraps the JSON object whose cancellationReasons array lists the reasons offered for cancelling.
 */
package com.dravivan.android.core.common.subscription.data.network

import com.google.gson.annotations.SerializedName

data class CancellationReasons(@SerializedName("cancellationReasons") val cancellationReasons: List<SubscriptionCancellationReason>)
