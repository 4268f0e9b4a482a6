/*
 * Covers several providers: NetworkModule's Retrofit converters and its challenge Gson, the
 * platform restrictions default, and HostModule's API host. The parse helper turns a JSON string
 * straight into a typed value through a Retrofit response converter, without making a request. The
 * api.host system property is set by one test and cleared after every test.
 */
package com.dravivan.android.common.di

import com.dravivan.android.challenge.data.ChallengeModules
import com.google.gson.annotations.SerializedName
import java.util.Optional
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import com.dravivan.android.core.common.restrictions.network.NoPlatformNetworkRestrictions

class ModulesTest {
    @Serializable
    data class Tagged(@SerialName("total_count") val count: Int = 0)

    data class Plain(@SerializedName("total_count") val count: Int = 0)

    private val module = NetworkModule()

    /**
     * withSerialization picks between the Retrofit that has the kotlinx converter and the API
     * Retrofit that has only Gson. The non-null assertion makes a converter that returns null fail
     * the test.
     */
    private inline fun <reified T> parse(json: String, withSerialization: Boolean): T {
        val retrofit = if (withSerialization) {
            module.provideRetrofit(OkHttpClient(), module.provideGson(), module.provideKotlinSerialization(), "https://api.example/")
        } else {
            module.provideGingerMobileApiRetrofit(OkHttpClient(), module.provideGson(), "https://api.example/")
        }
        return retrofit.responseBodyConverter<T>(T::class.java, arrayOf()).convert(json.toResponseBody())!!
    }

    @Test
    fun serializableBodiesGoThroughKotlinxAndOthersThroughGson() {
        val body = """{"total_count": 3, "unknown": true}"""
        // Both classes read 3 through the serialization Retrofit, so it must send Tagged to
        // kotlinx and Plain to Gson, and the kotlinx side must skip the unknown key instead of
        // throwing.
        assertEquals(3, parse<Tagged>(body, withSerialization = true).count)
        assertEquals(3, parse<Plain>(body, withSerialization = true).count)
        // Without the Json converter, Gson reads the class and does not know @SerialName.
        assertEquals(0, parse<Tagged>(body, withSerialization = false).count)
    }

    @Test
    fun platformWithoutOwnRestrictionsRunsUnrestricted() {
        // An empty Optional must yield NoPlatformNetworkRestrictions.
        assertTrue(PlatformRestrictionsModule().providePlatformNetworkRestrictions(Optional.empty()) is NoPlatformNetworkRestrictions)
    }

    /**
     * Clearing api.host stops the value set in one test from leaking into the next, where it would
     * break the localhost default check.
     */
    @After
    fun tearDown() {
        System.clearProperty("api.host")
    }

    @Test
    fun apiHostIsTheSettingElseThisMachine() {
        // With no api.host property set, the provider falls back to the localhost default.
        assertEquals("https://localhost", HostModule().provideApiHost())
        System.setProperty("api.host", "http://api.test:8080")
        assertEquals("http://api.test:8080", HostModule().provideApiHost())
    }

    @Test
    fun challengeModulesAreReadByTheirIds() {
        // The JSON has the keys "fail" and "unknown". Only "fail" lands in the map, so keys the
        // challenge Gson does not recognise are dropped.
        val modules = module.provideChallengesGson().fromJson("""{"fail": {}, "unknown": {}}""", ChallengeModules::class.java)
        assertEquals(setOf("fail"), modules.map.keys)
    }
}
