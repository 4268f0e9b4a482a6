package io.fenteno.storage.userData

/**
 * What an SDK event tells the user-data entities: the event's name and the public and internal ids
 * of what was displayed.
 */
internal data class PLYEventFacts(
    val eventName: String,
    val placementId: String? = null,
    val internalPlacementId: String? = null,
    val displayedPresentation: String? = null,
    val internalPresentationId: String? = null,
    val campaignId: String? = null,
    val internalCampaignId: String? = null,
    val audienceId: String? = null,
    val internalAudienceId: String? = null,
    val abTestId: String? = null,
    val internalAbTestId: String? = null,
    val abTestVariantId: String? = null,
    val internalAbTestVariantId: String? = null,
)
