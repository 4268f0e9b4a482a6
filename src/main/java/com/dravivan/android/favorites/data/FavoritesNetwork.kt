/*
 * Server reply carrying the favorited content ids as integers, via Gson.
 */
package com.dravivan.android.favorites.data

import com.google.gson.annotations.SerializedName

data class FavoritesNetwork(
        @field:SerializedName("favorites") val favorites: List<Int>
)
