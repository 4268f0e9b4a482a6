/*
 * Declares three Retrofit suspend calls on the one content/favorites resource, to read, add and
 * remove, with each reply decoded by the Gson serializer that @GsonSerialization marks.
 */
package com.dravivan.android.favorites.data

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's favorited content; every call answers with the user's whole list.
 */
interface FavoritesApi {
    @GsonSerialization
    @GET("content/favorites")
    suspend fun getFavorites(@Query("userId") userId: String): FavoritesNetwork

    @GsonSerialization
    @POST("content/favorites")
    suspend fun addFavorite(@Body payload: FavoritePayload): FavoritesNetwork

    /**
     * The content id goes in the path as an Int, while the user id goes in the query, as in
     * getFavorites.
     */
    @GsonSerialization
    @DELETE("content/favorites/{contentId}")
    suspend fun removeFavorite(@Path("contentId") contentId: Int, @Query("userId") userId: String): FavoritesNetwork
}
