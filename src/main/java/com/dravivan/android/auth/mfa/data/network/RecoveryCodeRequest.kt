/*
 * Gson request body whose single field is serialized under the key hsUserId.
 */
package com.dravivan.android.auth.mfa.data.network

import com.google.gson.annotations.SerializedName

data class RecoveryCodeRequest(
    @SerializedName("hsUserId")
    val hsUserId: String,
)
