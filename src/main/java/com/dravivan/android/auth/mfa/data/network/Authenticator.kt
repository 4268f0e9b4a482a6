/*
 * Gson model for one authenticator entry, mapping the id, authenticator_type and active JSON
 * fields.
 */
package com.dravivan.android.auth.mfa.data.network

import com.google.gson.annotations.SerializedName

data class Authenticator(

    @SerializedName("id")
    val id: String,

    @SerializedName("authenticator_type")
    val authenticatorType: String,

    @SerializedName("active")
    val active: Boolean,
)
