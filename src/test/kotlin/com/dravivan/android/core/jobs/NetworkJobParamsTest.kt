/*
 * Checks how NetworkJobParams.Builder fills in the job id and that it requires a priority. The
 * Retrofit calls it uses are built but never executed. Without a given id, the id is the request
 * URL followed by the request body, so two POSTs with the same body share an id and two with
 * different bodies do not.
 */
package com.dravivan.android.core.jobs

import com.dravivan.android.core.api.ApiResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

class NetworkJobParamsTest {
    interface Api {
        @GET("items")
        fun items(): Call<ApiResponse>

        @POST("items")
        fun add(@Body body: Map<String, Int>): Call<ApiResponse>
    }

    private val api = Retrofit.Builder().baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.create()).build().create(Api::class.java)

    /**
     * Builds params with LOW priority; jobId stays null unless it is passed.
     */
    private fun params(call: Call<ApiResponse>, jobId: String? = null) =
        NetworkJobParams.Builder().name("items").priority(Priority.LOW).jobId(jobId).apiCall(call).build()

    @Test
    fun `a job without id takes the request url and body, so equal requests share it`() {
        assertEquals("http://localhost/items", params(api.items()).jobId)
        // For the POST, Gson writes the map as {"a":1}, and that text is appended straight after
        // the URL.
        assertEquals("http://localhost/items{\"a\":1}", params(api.add(mapOf("a" to 1))).jobId)
        assertEquals(params(api.add(mapOf("a" to 1))).jobId, params(api.add(mapOf("a" to 1))).jobId)
        assertNotEquals(params(api.add(mapOf("a" to 1))).jobId, params(api.add(mapOf("a" to 2))).jobId)
    }

    @Test
    fun `a given id is kept`() {
        assertEquals("mine", params(api.items(), "mine").jobId)
    }

    /**
     * Leaving out the priority makes build throw; any RuntimeException passes the test.
     */
    @Test(expected = RuntimeException::class)
    fun `a job without priority is refused`() {
        NetworkJobParams.Builder().name("items").apiCall(api.items()).build()
    }
}
