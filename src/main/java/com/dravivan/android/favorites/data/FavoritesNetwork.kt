package com.dravivan.android.favorites.data

import unnamed.JsonFieldName

/**
 * The full server list; saving it replaces every locally stored favorite id.
 */
data class FavoritesNetwork(
        @field:JsonFieldName("favorites") val favorites: List<Int>
)
