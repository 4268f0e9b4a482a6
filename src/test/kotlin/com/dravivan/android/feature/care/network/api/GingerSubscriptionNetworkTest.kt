/*
 * Checks the Gson wire format. The request serializes under the keys email and access_token, and a
 * response holding only isD2CUser fills the second property and leaves the first null.
 */
package com.dravivan.android.feature.care.network.api

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class GingerSubscriptionNetworkTest {
    @Test
    fun wireKeysDifferFromPropertyNames() {
        assertEquals(
            """{"email":"e@x","access_token":"t"}""",
            Gson().toJson(GingerSubscriptionRequestNetwork("e@x", "t"))
        )
        val response = Gson().fromJson("""{"isD2CUser":true}""", GingerSubscriptionResponseNetwork::class.java)
        assertEquals(GingerSubscriptionResponseNetwork(null, true), response)
    }
}
