/*
 * Groups a user id, several cancellation reason ids and a free-text comment, each tagged with an
 * ln4 key.
 */
package com.dravivan.android.common.subscription.data.network.zendesk

import unnamed.ln4

data class ZendeskCancellationNetwork(
    @ln4("userId")
    val userId: String,
    @ln4("cancellationReasonId")
    val cancellationReasonIds: List<String>,
    @ln4("commentField")
    val commentField: String,
)
