/*
 * Gson model of the association reply. recovery_codes is nullable, so callers must handle its
 * absence.
 */
package com.dravivan.android.auth.mfa.data.network

import com.google.gson.annotations.SerializedName

data class AuthenticatorAssociationResponse(

    @SerializedName("oob_code")
    val oobCode: String,

    @SerializedName("recovery_codes")
    val recoveryCodes: List<String>?,
)
