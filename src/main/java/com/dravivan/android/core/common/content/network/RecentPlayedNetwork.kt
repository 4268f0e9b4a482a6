/*
 * Gson maps one recently played entry from JSON by the serialized names, and every field except
 * createdAt is nullable to allow for missing keys.
 */
package com.dravivan.android.core.common.content.network

import com.google.gson.annotations.SerializedName

data class RecentPlayedNetwork(
    @SerializedName("contentId") val contentId: String?,
    @SerializedName("contentType") val contentType: String?,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("mode") val mode: String?,
    @SerializedName("metadata") val metadata: MetadataNetwork?
) {
    /**
     * Optional details of the entry: activity group, activity and variation ids, and a duration in
     * minutes, each of which may be null.
     */
    data class MetadataNetwork(
        @SerializedName("activityGroupId") val activityGroupId: Int?,
        @SerializedName("activityId") val activityId: Int?,
        @SerializedName("activityVariationId") val activityVariationId: Int?,
        @SerializedName("durationMinutes") val durationMinutes: Int?
    )
}
