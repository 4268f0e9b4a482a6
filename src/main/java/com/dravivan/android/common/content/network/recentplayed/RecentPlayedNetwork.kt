package com.dravivan.android.common.content.network.recentplayed

import unnamed.ln4

/**
 * Item of the {@link RecentlyPlayedNetwork} list.
 *
 * Network representation of a recently played content item. This is the model representation of the data returned by an endpoint
 *
 * @param contentId String - id of the content
 * @param contentType String - type of the content
 * @param createdAt String - the created at date
 * @param mode String - mode
 * @param metadata MetadataNetwork - metadata related to the content
 */
data class RecentPlayedNetwork(
    @ln4("contentId") val contentId: String?,
    @ln4("contentType") val contentType: String?,
    @ln4("createdAt") val createdAt: String,
    @ln4("mode") val mode: String?,
    @ln4("metadata") val metadata : MetadataNetwork?
) {
    /**
     * Metadata information
     *
     * @param activityGroupId Int - activity group id
     * @param activityId Int - activity id
     * @param activityVariationId Int - activity variation id
     * @param durationMinutes Int - duration in minutes
     */
    data class MetadataNetwork(
        @ln4("activityGroupId") val activityGroupId: Int?,
        @ln4("activityId") val activityId: Int?,
        @ln4("activityVariationId") val activityVariationId: Int?,
        @ln4("durationMinutes") val durationMinutes: Int?
    )
}
