/*
 * Checks that the Gson-backed mapper turns a string map into JSON and back unchanged. Malformed or
 * empty JSON comes back as an empty map, or as null when a typed object is requested.
 */
package com.dravivan.android.common.sharedprefs

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObjectMapperTest {
    private val mapper = ObjectMapper(Gson())

    @Test
    fun mapsRoundTripAndBadOrEmptyJsonReadsAsNothing() {
        val map = mapOf("a" to "1")
        assertEquals(map, mapper.jsonToMap(mapper.mapToJsonString(map)))
        assertEquals(emptyMap<String, String>(), mapper.jsonToMap("{oops"))
        assertEquals(emptyMap<String, String>(), mapper.jsonToMap(""))
        assertNull(mapper.jsonToObject("[1,", Map::class.java))
    }
}
