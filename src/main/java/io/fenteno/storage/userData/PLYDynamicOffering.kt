package io.fenteno.storage.userData

import kotlinx.serialization.Serializable

/** A plan, and optionally a promo offer of it, stored under a reference of the app's choice. */
@Serializable
data class PLYDynamicOffering(
    val reference: String,
    val planId: String,
    val offerId: String? = null,
)
