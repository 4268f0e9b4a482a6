package com.android.billingclient.api

import android.content.Context
import androidx.health.connect.client.HealthConnectClient

/**
 * The health plugin's holder of the Health Connect client (an R8-merged name that its files use):
 * [B_2] is the app context; the client is made on the first [v], which throws while Health Connect
 * is unavailable.
 */
class O(@JvmField val B_2: Any?, @JvmField val kind: Int) {
    private var client: HealthConnectClient? = null

    fun v(): HealthConnectClient = client ?: HealthConnectClient.getOrCreate(B_2 as Context).also { client = it }

    fun ensureAvailable() {
        v()
    }
}
