/*
 * A plan's nullable public and vendor ids plus its offers' identifiers.
 */
package io.fenteno.internal.contracts

data class PlanIdentifiers(
    val publicId: String?,
    val vendorId: String?,
    val offers: List<OfferIdentifiers>
)
