/*
 * Checks that TypeIdDeserializer, registered for List<RelationshipTypeId>, reads a JSON array as
 * one entry per element, reads a single object as a list of one, and refuses a bare string.
 */
package com.dravivan.android.core.api

import com.dravivan.android.core.models.RelationshipTypeId
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test

class TypeIdDeserializerTest {
    /**
     * The anonymous TypeToken captures the full generic type, so the adapter applies to exactly
     * this list type.
     */
    private val type = object : TypeToken<List<RelationshipTypeId>>() {}.type
    private val gson = GsonBuilder().registerTypeAdapter(type, TypeIdDeserializer()).create()

    private fun parse(json: String): List<RelationshipTypeId> = gson.fromJson(json, type)

    @Test
    fun `an array gives one id per element and a single object gives a list of one`() {
        assertEquals(listOf("1", "2"), parse("""[{"id":"1","type":"a"},{"id":"2","type":"b"}]""").map { it.id })
        assertEquals(listOf("a"), parse("""{"id":"3","type":"a"}""").map { it.type })
    }

    @Test(expected = RuntimeException::class)
    fun `a bare id is refused`() {
        // A JSON string is neither an array nor an object, so parsing throws.
        parse("\"3\"")
    }
}
