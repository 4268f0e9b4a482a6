/*
 * Request body naming the user and the event to sign up for.
 */
package com.dravivan.android.groupmeditation.data.network

import com.google.gson.annotations.SerializedName

data class GmSignUpForMeditationBody(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("eventId")
    val eventId: String
)
