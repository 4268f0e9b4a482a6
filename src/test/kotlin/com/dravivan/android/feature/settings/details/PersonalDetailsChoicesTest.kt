/*
 * Checks that the Pronouns and Race enums are read from and written to JSON as their API labels
 * rather than their constant names.
 */
package com.dravivan.android.feature.settings.details

import com.dravivan.android.feature.settings.details.data.Pronouns
import com.dravivan.android.feature.settings.details.data.Race
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class PersonalDetailsChoicesTest {

    private val gson = Gson()

    @Test
    fun choicesAreReadAndWrittenAsTheApiLabels() {
        assertEquals(Pronouns.SHE_HER, gson.fromJson("\"She / Her\"", Pronouns::class.java))
        assertEquals(Pronouns.OTHER, gson.fromJson("\"Other\"", Pronouns::class.java))
        // Writing SOMETHING_ELSE gives its label "Something Else", not the constant name.
        assertEquals("\"Something Else\"", gson.toJson(Pronouns.SOMETHING_ELSE))
        assertEquals(Race.BLACK_AFRICAN_AMERICAN, gson.fromJson("\"Black / African American\"", Race::class.java))
    }
}
