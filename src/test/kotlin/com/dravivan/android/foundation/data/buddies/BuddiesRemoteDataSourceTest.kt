/*
 * Checks that BuddiesRemoteDataSource maps the API's JSON reply to the string in its link
 * property.
 */
package com.dravivan.android.foundation.data.buddies

import com.google.gson.JsonObject
import io.reactivex.Single
import org.junit.Test
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`

class BuddiesRemoteDataSourceTest {

    @Test
    fun `getLink emits the link field of the response`() {
        val api = mock(BuddiesApi::class.java)
        val response = JsonObject().apply { addProperty("link", "https://example.com/b/abc") }
        `when`(api.getLink("user-1")).thenReturn(Single.just(response))

        // The mock answers only for user-1, so the id must reach the API unchanged.
        BuddiesRemoteDataSource(api).getLink("user-1").test().assertValue("https://example.com/b/abc")
    }
}
