/*
 * Holds one A/B test assignment as a serializable value, and the companion either builds a new one
 * from event facts or refreshes a stored one. Any missing fact id is stored as an empty string.
 */
package io.fenteno.storage.userData

import kotlinx.serialization.Serializable

@Serializable
data class PLYABTestEntity(
    val vendorId: String,
    val internalId: String,
    val variantId: String,
    val internalVariantId: String,
    val date: String
) {

    companion object {
        internal fun newAbTest(
            facts: PLYEventFacts,
            currentDate: String
        ) =
            PLYABTestEntity(
                vendorId = facts.abTestId ?: "",
                internalId = facts.internalAbTestId ?: "",
                variantId = facts.abTestVariantId ?: "",
                internalVariantId = facts.internalAbTestVariantId ?: "",
                date = currentDate
            )

        /**
         * Keeps vendorId and internalId from the stored test and replaces only the variant ids and
         * date, so a newer variant overwrites the previous one.
         */
        internal fun updateABTest(
            abTest: PLYABTestEntity,
            facts: PLYEventFacts,
            currentDate: String
        ) =
            abTest.copy(
                variantId = facts.abTestVariantId ?: "",
                internalVariantId = facts.internalAbTestVariantId ?: "",
                date = currentDate
            )
    }
}
