/*
 * Answers the SDK's privacy questions from one set of consented purposes. Each gate calls denied,
 * which is true when the gate's purpose is absent from that set.
 */
package io.fenteno.managers

import io.fenteno.ext.PLYDataProcessingPurpose
import io.fenteno.internal.contracts.PrivacyGates
import io.fenteno.models.privacy.BuiltInAttribute
import io.fenteno.models.privacy.DataProcessingPurpose

/**
 * Gates that follow the purposes the user consented to; by default every non-essential purpose
 * is granted.
 */
internal class PLYPrivacyGates(
    override val dataProcessingPurposes: Set<DataProcessingPurpose> =
        PLYDataProcessingPurpose.AllNonEssentials.dataProcessingPurposes,
) : PrivacyGates {
    private fun denied(purpose: DataProcessingPurpose) = purpose !in dataProcessingPurposes

    /**
     * Attributes, placements and screens all depend on Analytics, whatever the attribute; with
     * purposes {Analytics, Campaigns}, these gates and disallowCampaigns return false, while
     * disallowIdentification and disallowUserAttributes return true.
     */
    override fun isAttributedDisabled(attribute: BuiltInAttribute): Boolean = denied(DataProcessingPurpose.Analytics)
    override fun disallowIdentification(): Boolean = denied(DataProcessingPurpose.IdentifiedAnalytics)
    override fun disallowUserAttributes(): Boolean = denied(DataProcessingPurpose.Personalization)
    override fun disallowCampaigns(): Boolean = denied(DataProcessingPurpose.Campaigns)
    override fun disallowPlacements(): Boolean = denied(DataProcessingPurpose.Analytics)
    override fun disallowScreens(): Boolean = denied(DataProcessingPurpose.Analytics)
}
