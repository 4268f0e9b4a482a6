/*
 * Gson request body for authenticator association. Its defaults ask for type oob over channel
 * email, so callers need supply only the email.
 */
package com.dravivan.android.auth.mfa.data.network

import com.google.gson.annotations.SerializedName

data class AuthenticatorAssociationRequest(

    @SerializedName("authenticator_types")
    val authenticatorTypes: List<String> = listOf("oob"),

    @SerializedName("oob_channels")
    val oobChannels: List<String> = listOf("email"),

    @SerializedName("email")
    val email: String,
)
