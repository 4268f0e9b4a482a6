package io.fenteno.storage.userData

import io.fenteno.internal.util.DateUtils
import kotlinx.serialization.Serializable

/**
 * Date defaults are evaluated when the entity is constructed, including when a decoded record
 * lacks those fields.
 */
@Serializable
internal data class PLYScreenEntity(
    val vendorId: String,
    val internalId: String,
    val displayCount: Int = 0,
    val dismissCount: Int = 0,
    val firstDisplayDate: String = DateUtils.getCurrentDate(),
    val lastDisplayDate: String = DateUtils.getCurrentDate(),
    val firstDismissDate: String? = null,
    val lastDismissDate: String? = null,
    val lastSessionNumber: Int = 0,
    val convertedDates: List<String> = listOf(),
    val campaigns: List<String> = listOf()
) {
    companion object {

        /**
         * Build a brand-new entity from an event. The display counter starts at 1
         * and the campaign list holds the event's campaign, if any.
         */
        internal fun newScreenEntityFromEvent(
            facts: PLYEventFacts,
            currentDate: String,
            appSessions: Int
        ): PLYScreenEntity {
            // Null presentation ids become empty strings, so both ids are always non-null.
            return PLYScreenEntity(
                vendorId = facts.displayedPresentation.orEmpty(),
                internalId = facts.internalPresentationId.orEmpty(),
                displayCount = 1,
                dismissCount = 0,
                firstDisplayDate = currentDate,
                lastDisplayDate = currentDate,
                firstDismissDate = null,
                lastDismissDate = null,
                lastSessionNumber = appSessions,
                convertedDates = listOf(),
                campaigns = facts.internalCampaignId?.let { listOf(it) } ?: listOf()
            )
        }

        /**
         * Apply a VIEWED or CLOSED event onto an existing entity. Returns the
         * updated entity; any other event leaves it unchanged.
         *
         * On VIEWED: bump displayCount, refresh lastDisplayDate, prepend any new
         * campaignId, refresh lastSessionNumber.
         * On CLOSED: bump dismissCount, set firstDismissDate if still unset and
         * refresh lastDismissDate.
         */
        internal fun updatedScreenEntityFromEvent(
            screen: PLYScreenEntity,
            facts: PLYEventFacts,
            currentDate: String,
            appSessions: Int
        ): PLYScreenEntity {
            // Event names must match exactly. On CLOSED, firstDismissDate is set only once and
            // later closes move only lastDismissDate.
            return when (facts.eventName) {
                "PRESENTATION_VIEWED" -> {
                    // A campaign is prepended only if it is not already listed, so the newest
                    // campaign comes first and none repeats. For example, ["b"] with "a" gives
                    // ["a","b"], and "b" again leaves it unchanged. A null campaign id keeps the
                    // list as it is.
                    val newCampaigns = facts.internalCampaignId
                        ?.takeIf { it !in screen.campaigns }
                        ?.let { listOf(it) + screen.campaigns }
                        ?: screen.campaigns
                    // firstDisplayDate is never touched here, so it keeps the first view's date.
                    screen.copy(
                        displayCount = screen.displayCount + 1,
                        lastDisplayDate = currentDate,
                        lastSessionNumber = appSessions,
                        campaigns = newCampaigns
                    )
                }
                "PRESENTATION_CLOSED" -> screen.copy(
                    dismissCount = screen.dismissCount + 1,
                    firstDismissDate = screen.firstDismissDate ?: currentDate,
                    lastDismissDate = currentDate
                )
                else -> screen
            }
        }
    }
}
