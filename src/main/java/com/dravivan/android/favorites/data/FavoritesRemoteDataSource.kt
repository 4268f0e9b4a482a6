/*
 * Passes each favorites call straight through to FavoritesApi and returns its reply unchanged.
 */
package com.dravivan.android.favorites.data

/**
 * Favorites on the server, through FavoritesApi.
 */
class FavoritesRemoteDataSource(private val api: FavoritesApi) {
    suspend fun getFavorites(userId: String): FavoritesNetwork = api.getFavorites(userId)

    suspend fun addFavorite(payload: FavoritePayload): FavoritesNetwork = api.addFavorite(payload)

    /**
     * Takes userId first but hands contentId first, in the API's parameter order.
     */
    suspend fun removeFavorite(userId: String, contentId: Int): FavoritesNetwork = api.removeFavorite(contentId, userId)
}
