/*
 * Retrofit description of the buddy service's HTTP endpoints, each returning an RxJava Single or
 * Completable and marked @GsonSerialization. The endpoints cover a user's accepted and pending
 * buddies, relationships addressed by id, and a user's link. BuddiesRemoteDataSource is the shown
 * caller, and it adds error handling on top.
 */
package com.dravivan.android.core.common.profile.buddies.data.network

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import com.dravivan.android.core.common.profile.buddies.data.Link
import com.dravivan.android.core.common.profile.buddies.models.Buddy

import retrofit2.http.DELETE
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.Body
import io.reactivex.Completable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Path

interface BuddiesApi {
    /**
     * A Kotlin caller that leaves out page sends page=0 in the query string.
     */
    @GET("/buddy/v1/relationships/user/{userId}/accepted")
    @GsonSerialization
    fun getAcceptedBuddies(@Path("userId") userId: String, @Query("page") page: Int = 0): Single<List<Buddy>>

    @GET("/buddy/v1/relationships/user/{userId}/pending")
    @GsonSerialization
    fun getPendingBuddies(@Path("userId") userId: String): Single<List<Buddy>>

    /**
     * POSTs to an existing relationship id and returns that relationship as a Buddy from the
     * response.
     */
    @POST("/buddy/v1/relationships/{relationshipId}")
    @GsonSerialization
    fun confirmRelationship(@Path("relationshipId") relationshipId: String): Single<Buddy>

    /**
     * The body is PendingRelationshipBuddy, serialized from its requestHash and userId fields.
     */
    @POST("/buddy/v1/relationships")
    @GsonSerialization
    fun createPendingRelationship(@Body pendingRelationshipBody: PendingRelationshipBuddy): Single<Buddy>

    @DELETE("/buddy/v1/relationships/{relationshipId}")
    @GsonSerialization
    fun removeRelationship(@Path("relationshipId") relationshipId: String): Completable

    /**
     * Returns the raw JSON object. BuddiesRemoteDataSource reads its link member out as a string.
     */
    @GET("/buddy/v1/links/{userId}")
    @GsonSerialization
    fun getLink(@Path("userId") userId: String): Single<JsonObject>

    @DELETE("/buddy/v1/links/{userId}")
    @GsonSerialization
    fun removeLink(@Path("userId") userId: String): Single<Link>
}
