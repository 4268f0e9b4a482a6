/*
 * Tracks how often, when and where a campaign was displayed, as a serializable record.
 * newCampaignEntityFromEvent creates it for a first display, and updatedCampaignEntityFromEvent
 * folds each later display into a copy. Missing campaign ids become empty strings.
 */
package io.fenteno.storage.userData

import kotlinx.serialization.Serializable

@Serializable
data class PLYCampaignEntity(
    val vendorId: String,
    val internalCampaignId: String,
    val displayCount: Int = 0,
    val firstDisplayDate: String? = null,
    val lastDisplayDate: String? = null,
    val lastSessionNumber: Int = 0,
    val placements: List<String> = emptyList(),
) {

    companion object {
        /**
         * Starts displayCount at 1 and sets first and last display dates to the same currentDate,
         * because this call records the first display.
         */
        internal fun newCampaignEntityFromEvent(
            facts: PLYEventFacts,
            currentDate: String,
            appSessions: Int
        ) = PLYCampaignEntity(
            vendorId = facts.campaignId ?: "",
            internalCampaignId = facts.internalCampaignId ?: "",
            displayCount = 1,
            firstDisplayDate = currentDate,
            lastDisplayDate = currentDate,
            lastSessionNumber = appSessions,
            placements = facts.placementId?.let { listOf(it) } ?: emptyList()
        )

        /**
         * Keeps the ids and firstDisplayDate and advances the rest, so displayCount 3 becomes 4.
         */
        internal fun updatedCampaignEntityFromEvent(
            campaign: PLYCampaignEntity,
            facts: PLYEventFacts,
            currentDate: String,
            appSessions: Int
        ) = campaign.copy(
            displayCount = campaign.displayCount + 1,
            lastDisplayDate = currentDate,
            lastSessionNumber = appSessions,
            placements = facts.placementId?.let {
                // Placements behave as a set in insertion order: adding "home" to ["home"] keeps
                // ["home"], while adding "settings" gives ["home","settings"]. A null placementId
                // leaves the list unchanged.
                if (campaign.placements.contains(it)) {
                    campaign.placements
                } else {
                    campaign.placements + it
                }
            } ?: campaign.placements
        )
    }
}
