package io.fenteno.ext

import io.fenteno.models.privacy.DataProcessingPurpose

/**
 * Data processing purposes that can be allowed for the SDK.
 *
 * @property dataProcessingPurposes the set of data processing purposes covered.
 */
sealed class PLYDataProcessingPurpose private constructor(
    internal val dataProcessingPurposes: Set<DataProcessingPurpose> = emptySet(),
) {
    /**
     * Analytics data processing.
     */
    object Analytics : PLYDataProcessingPurpose(
        setOf(DataProcessingPurpose.Analytics)
    )

    /**
     * Identified user analytics data processing.
     */
    object IdentifiedAnalytics : PLYDataProcessingPurpose(
        setOf(DataProcessingPurpose.IdentifiedAnalytics)
    )

    /**
     * Campaigns data processing.
     */
    object Campaigns : PLYDataProcessingPurpose(
        setOf(DataProcessingPurpose.Campaigns)
    )

    /**
     * Personalization data processing.
     */
    object Personalization : PLYDataProcessingPurpose(
        setOf(DataProcessingPurpose.Personalization)
    )

    /**
     * Third-party integrations data processing.
     */
    object ThirdPartyIntegrations : PLYDataProcessingPurpose(
        setOf(DataProcessingPurpose.ThirdPartyIntegrations)
    )

    /**
     * All non-essential data processing purposes.
     */
    object AllNonEssentials : PLYDataProcessingPurpose(
        setOf(
            DataProcessingPurpose.IdentifiedAnalytics,
            DataProcessingPurpose.Campaigns,
            DataProcessingPurpose.Personalization,
            DataProcessingPurpose.ThirdPartyIntegrations,
            DataProcessingPurpose.Analytics,
        )
    )

    /**
     * Prints the object's simple class name, such as "Analytics" or "AllNonEssentials". It falls
     * back to the default form when simpleName is null.
     */
    override fun toString(): String = this::class.simpleName ?: super.toString()
}
