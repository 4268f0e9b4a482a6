/*
 * Checks that the community API from ApiDaggerModule, built on the Retrofit instance from
 * NetworkModule, calls getDependantGroup on the expected path and decodes the JSON reply. An
 * interceptor acts as the server: it records each encoded path and answers every request with the
 * same 200 JSON body, so no real connection is opened.
 */
package com.dravivan.android.common.di

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiDaggerModuleTest {

    @Test
    fun communityApiAsksForTheUsersDependantGroup() = runBlocking {
        // Paths are collected in call order, so the list assertion also proves that exactly one
        // request was made.
        val asked = mutableListOf<String>()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            asked += chain.request().url.encodedPath
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"ownerHsUserId": "owner-1", "groupType": "FAMILY"}""".toResponseBody("application/json".toMediaType()))
                .build()
        }.build()
        val network = NetworkModule()
        val retrofit = network.provideRetrofit(client, network.provideGson(), network.provideKotlinSerialization(), "https://api.example/")

        // The lambda hands the module's factory the Retrofit built above, get() creates the API,
        // and the call runs inside runBlocking.
        val group = ApiDaggerModule_ProvideCommunityApiFactory.create(ApiDaggerModule()) { retrofit }.get().getDependantGroup("u1")

        assertEquals(listOf("/community/v1/users/u1/dependant-group"), asked)
        assertEquals("owner-1", group.ownerHsUserId)
    }
}
