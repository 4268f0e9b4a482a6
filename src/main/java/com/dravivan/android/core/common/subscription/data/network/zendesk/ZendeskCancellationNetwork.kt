package com.dravivan.android.core.common.subscription.data.network.zendesk

import unnamed.SerializedKey

/**
 * The wire key stays singular even though it carries a list of reason ids.
 */
data class ZendeskCancellationNetwork(
    @SerializedKey("userId")
    val userId: String,
    @SerializedKey("cancellationReasonId")
    val cancellationReasonIds: List<String>,
    @SerializedKey("commentField")
    val commentField: String
)
