package com.dravivan.hs_healthkit

import android.content.Context
import androidx.health.connect.client.HealthConnectClient

/**
 * The health plugin's holder of the Health Connect client: [context] is the app context; the
 * client is made on the first [healthConnectClient], which throws while Health Connect is
 * unavailable.
 */
class HealthConnectClientHolder(@JvmField val context: Context, @JvmField val kind: Int) {
    private var client: HealthConnectClient? = null

    fun healthConnectClient(): HealthConnectClient = client ?: HealthConnectClient.getOrCreate(context).also { client = it }

    fun ensureAvailable() {
        healthConnectClient()
    }
}
