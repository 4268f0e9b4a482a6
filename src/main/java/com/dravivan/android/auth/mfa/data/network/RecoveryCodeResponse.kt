/*
 * Gson reply holding one recoveryCode, which is nullable, so callers must handle its absence.
 */
package com.dravivan.android.auth.mfa.data.network

import com.google.gson.annotations.SerializedName

data class RecoveryCodeResponse(
    @SerializedName("recoveryCode")
    val recoveryCode: String?,
)
