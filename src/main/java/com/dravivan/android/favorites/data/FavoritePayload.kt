package com.dravivan.android.favorites.data

import unnamed.JsonFieldName

/**
 * The repository builds this after converting string content ids with toInt.
 */
data class FavoritePayload(
        @field:JsonFieldName("userId") val userId: String,
        @field:JsonFieldName("contentId") val contentId: Int
)
