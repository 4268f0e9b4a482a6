package com.dravivan.android.common.content.network.recentplayed

import com.google.gson.annotations.SerializedName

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
    @SerializedName("contentId") val contentId: String?,
    @SerializedName("contentType") val contentType: String?,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("mode") val mode: String?,
    @SerializedName("metadata") val metadata : MetadataNetwork?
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
        @SerializedName("activityGroupId") val activityGroupId: Int?,
        @SerializedName("activityId") val activityId: Int?,
        @SerializedName("activityVariationId") val activityVariationId: Int?,
        @SerializedName("durationMinutes") val durationMinutes: Int?
    )
}
