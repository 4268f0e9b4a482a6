/*
 * Gson shape of the sessions-used reply; the count is null when absent.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.d2cc.models

import com.google.gson.annotations.SerializedName

data class D2CListenerSessionsNetwork(
    @SerializedName("sessionsUsed")
    val sessionsUsed: Int?
)
