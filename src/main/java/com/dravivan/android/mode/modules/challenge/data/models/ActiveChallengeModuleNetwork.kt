/*
 * Gson response wrapper that holds either an active challenge payload or an error string, both
 * nullable.
 */
package com.dravivan.android.mode.modules.challenge.data.models

import com.google.gson.annotations.SerializedName

data class ActiveChallengeModuleNetwork(
		@SerializedName("data") val data : ChallengeNetwork? = null,
		@SerializedName("error") val error : String? = null
)
