/*
 * Serializable item of an events reply, identified only by eventId.
 */
package io.fenteno.network

import kotlinx.serialization.Serializable

@Serializable
data class UnacknowledgedEvent(
    val eventId: String
)
