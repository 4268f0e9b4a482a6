/*
 * Gson request body pairing a user id with a numeric content id.
 */
package com.dravivan.android.favorites.data

import com.google.gson.annotations.SerializedName

data class FavoritePayload(
        @field:SerializedName("userId") val userId: String,
        @field:SerializedName("contentId") val contentId: Int
)
