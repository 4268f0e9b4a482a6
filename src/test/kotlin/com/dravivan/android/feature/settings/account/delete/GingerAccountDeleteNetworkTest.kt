/*
 * Checks the Gson field names of the two deletion network models. The request is written with the
 * keys reason, suggestion and delete_data, in that order. The state model is read from
 * requested_account_deletion, suicide_hotline and emergency_number.
 */
package com.dravivan.android.feature.settings.account.delete

import com.dravivan.android.feature.settings.account.delete.models.GingerAccountDeleteRequestNetwork
import com.dravivan.android.feature.settings.account.delete.models.GingerAccountDeleteRequestStateNetwork
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class GingerAccountDeleteNetworkTest {

    @Test
    fun requestGoesOutUnderTheApiNames() {
        val json = Gson().toJson(GingerAccountDeleteRequestNetwork("moving", "none", deleteData = true))
        // The expected string is compared whole, so the key order, and not just the names, must
        // match the field order.
        assertEquals("{\"reason\":\"moving\",\"suggestion\":\"none\",\"delete_data\":true}", json)
    }

    @Test
    fun stateIsReadFromTheApiNames() {
        val state = Gson().fromJson(
            "{\"requested_account_deletion\":true,\"suicide_hotline\":\"988\",\"emergency_number\":\"911\"}",
            GingerAccountDeleteRequestStateNetwork::class.java,
        )
        assertEquals(GingerAccountDeleteRequestStateNetwork(true, "988", "911"), state)
    }
}
