/*
 * Gson body for a cancellation request; the list of reason ids is written under the singular JSON
 * key cancellationReasonId.
 */
package com.dravivan.android.core.common.subscription.data.network.zendesk

import com.google.gson.annotations.SerializedName

data class ZendeskCancellationNetwork(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("cancellationReasonId")
    val cancellationReasonIds: List<String>,
    @SerializedName("commentField")
    val commentField: String
)
