/*
 * Keeps a per-placement record of display and dismiss counts and of the screens, campaigns and
 * audiences it has been linked to, stored with kotlinx.serialization. The companion builds a
 * record from a first event and folds later events into copies, so callers must store the returned
 * instance in place of the old one.
 */
package io.fenteno.storage.userData

import io.fenteno.internal.util.DateUtils
import kotlinx.serialization.Serializable

/**
 * Property defaults also fill fields absent from decoded input, so lastDisplayDate takes the date
 * at decode time when it is missing.
 */
@Serializable
data class PLYPlacementEntity(
    val vendorId: String,
    val internalId: String,
    val displayCount: Int = 0,
    val dismissCount: Int = 0,
    val lastDisplayDate: String = DateUtils.getCurrentDate(),
    val lastConversionDate: String? = null,
    val audiences: List<String> = emptyList(),
    val abTests: List<PLYABTestEntity> = emptyList(),
    val screens: List<String> = emptyList(),
    val campaigns: List<String> = emptyList(),
) {
    companion object{
        internal fun newPlacementEntityFromEvent(
            facts: PLYEventFacts,
            currentDate: String
        ): PLYPlacementEntity {
            // Missing placement ids become empty strings, the creating event counts as the first
            // display, and each list holds one id or none.
            return PLYPlacementEntity(
                vendorId = facts.placementId ?: "",
                internalId = facts.internalPlacementId ?: "",
                displayCount = 1,
                dismissCount = 0,
                lastDisplayDate = currentDate,
                lastConversionDate = null,
                audiences = listOfNotNull(facts.internalAudienceId),
                abTests = emptyList(),
                screens = listOfNotNull(facts.internalPresentationId),
                campaigns = listOfNotNull(facts.internalCampaignId) ,
            )
        }

        internal fun updatedPlacementEntityFromEvent(
            placement: PLYPlacementEntity,
            facts: PLYEventFacts,
            currentDate: String
        ): PLYPlacementEntity {
            // Only these two event names change the record; any other name returns the same
            // instance untouched.
            return when (facts.eventName) {
                "PRESENTATION_VIEWED" -> {
                    placement.copy(
                        displayCount = placement.displayCount + 1,
                        lastDisplayDate = currentDate,
                        screens = facts.displayedPresentation?.let { screen ->
                            if (placement.screens.contains(screen)) {
                                placement.screens
                            } else {
                                // New ids go in front, so lists run newest first, while a known id
                                // keeps its place: screens [b, a] viewing a stays [b, a], viewing
                                // c gives [c, b, a].
                                listOf(screen) + placement.screens
                            }
                        } ?: placement.screens,
                        campaigns = facts.campaignId?.let { campaign ->
                            if (placement.campaigns.contains(campaign)) {
                                placement.campaigns
                            } else {
                                listOf(campaign) + placement.campaigns
                            }
                        } ?: placement.campaigns,
                        audiences = facts.audienceId?.let { audience ->
                            if (placement.audiences.contains(audience)) placement.audiences
                            else listOf(audience) + placement.audiences
                        } ?: placement.audiences,
                        abTests = placement.abTests
                    )
                }
                "PRESENTATION_CLOSED" ->
                    placement.copy(dismissCount = placement.dismissCount + 1)
                else -> placement
            }
        }
    }
}
