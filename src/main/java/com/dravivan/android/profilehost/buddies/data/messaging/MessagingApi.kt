/*
 * Retrofit declarations for the messaging endpoints. The nudge list is read with a suspend call.
 * Sending, listing and dismissing messages return RxJava Completable or Single, which issue their
 * request when subscribed.
 */
package com.dravivan.android.profilehost.buddies.data.messaging

import com.dravivan.android.profilehost.buddies.models.NotificationMessage
import com.dravivan.android.profilehost.buddies.models.NotificationMessageBody
import com.dravivan.android.profilehost.buddies.models.Nudge
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The nudges a member can send to a buddy, and the messages that buddies sent to the member.
 */
interface MessagingApi {

    /**
     * Suspends until the list arrives; a failed request throws instead of returning a value.
     */
    @GET("messaging/v1/nudges")
    suspend fun getNudges(): List<Nudge>

    @POST("messaging/v1/messages")
    fun sendMessage(@Body body: NotificationMessageBody): Completable

    @GET("messaging/v1/users/{userId}/messages")
    fun getAllNotifications(@Path("userId") userId: String): Single<List<NotificationMessage>>

    @DELETE("messaging/v1/users/{userId}/messages/{messageId}")
    fun dismissMessage(@Path("userId") userId: String, @Path("messageId") messageId: String): Completable

    /**
     * Uses the same path as the listing call, but with DELETE and no message id, so it targets all
     * of the user's messages.
     */
    @DELETE("messaging/v1/users/{userId}/messages")
    fun dismissAllMessages(@Path("userId") userId: String): Completable
}
