/*
 * Checks the mapping of a network content tile to a domain tile, and from there to its database
 * row, mostly for what missing values turn into.
 */
package com.dravivan.android.common.content.network

import com.dravivan.android.common.content.domain.ContentTile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ContentTileNetworkTest {

    @Test
    fun missingValuesBecomeEmptyInTheDomainTile() {
        // Only the id, title and content id are given; every other field keeps its default.
        val tile = listOf(ContentTileNetwork(id = "t1", title = "Sleep", contentId = "7")).toDomainObjects().single()

        assertEquals("Sleep", tile.title)
        assertEquals("7", tile.contentId)
        assertEquals("", tile.bodyText)
        // A missing ordinal becomes 0, and a missing subscriber flag becomes false.
        assertEquals(0, tile.ordinalNumber)
        assertFalse(tile.isSubscriberContent)
        // The location stays null in the domain tile, while the database row in the next test
        // stores it as an empty string.
        assertEquals(null, tile.location)
    }

    @Test
    fun storedTileKeepsItsFieldsAndStoresMissingLocationAsEmpty() {
        val tile = ContentTileNetwork(
            id = "t1", title = "Sleep", contentId = "7", ordinalNumber = 3, isFreeToTry = true,
            progressStatus = ContentTile.ProgressStatus.IN_PROGRESS
        ).toDomainObject()

        // Maps the domain tile to its row. The asserts check that the id, ordinal, free-to-try
        // flag and progress status pass through unchanged.
        val stored = tile.toDatabaseObject()

        assertEquals("t1", stored.id)
        assertEquals(3, stored.ordinalNumber)
        assertEquals(true, stored.isFreeToTry)
        assertEquals("", stored.location)
        assertEquals(ContentTile.ProgressStatus.IN_PROGRESS, stored.progressStatus)
    }
}
