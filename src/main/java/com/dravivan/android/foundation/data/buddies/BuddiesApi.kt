/*
 * Declares the Retrofit endpoints for buddy links and buddy relationships under /buddy/v1, each
 * returning an RxJava Single or Completable. The path parameters userId and relationshipId are
 * placed directly into the URL templates, while relationship creation sends its data as a request
 * body.
 */
package com.dravivan.android.foundation.data.buddies

import com.dravivan.android.core.common.profile.buddies.data.Link
import com.dravivan.android.core.common.profile.buddies.data.network.PendingRelationshipBuddy
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BuddiesApi {
    /**
     * The response is left as a raw JsonObject, so callers must pull out the fields they need
     * themselves.
     */
    @GET("/buddy/v1/links/{userId}")
    fun getLink(@Path("userId") userId: String): Single<JsonObject>

    @DELETE("/buddy/v1/links/{userId}")
    fun removeLink(@Path("userId") userId: String): Single<Link>

    @POST("/buddy/v1/relationships")
    fun createPendingRelationship(@Body pendingRelationshipBody: PendingRelationshipBuddy): Single<Buddy>

    @GET("/buddy/v1/relationships/user/{userId}/pending")
    fun getPendingBuddies(@Path("userId") userId: String): Single<List<Buddy>>

    /**
     * The page query parameter defaults to 0, so callers that omit it always get the first page.
     */
    @GET("/buddy/v1/relationships/user/{userId}/accepted")
    fun getAcceptedBuddies(@Path("userId") userId: String, @Query("page") page: Int = 0): Single<List<Buddy>>

    @POST("/buddy/v1/relationships/{relationshipId}")
    fun confirmRelationship(@Path("relationshipId") relationshipId: String): Single<Buddy>

    /**
     * Completable carries no response body, only success or failure.
     */
    @DELETE("/buddy/v1/relationships/{relationshipId}")
    fun removeRelationship(@Path("relationshipId") relationshipId: String): Completable
}
