/*
 * Checks how TopicMapper fills a domain topic from a stored row whose optional columns are null.
 */
package com.dravivan.android.common.content.mapper

import com.dravivan.android.common.content.database.entity.TopicDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TopicMapperTest {

    @Test
    fun `missing colours and selector media become empty strings while the icon stays missing`() {
        // Each null below is read back either as an empty string or as null, depending on the
        // field. The pattern and location values pass through unchanged.
        val topic = TopicMapper().toDomainObject(
            TopicDb("t1", "Sleep", null, "desc", null, null, null, null, "pattern", null, "sleep", 3, null)
        )

        assertEquals("", topic.backgroundColor)
        assertEquals("", topic.accentColor)
        assertEquals("", topic.selectorFigureMediaId)
        assertEquals("pattern", topic.headerPatternMediaId)
        assertEquals("sleep", topic.location.location)
        // Unlike the colours and the selector media, a missing icon is not replaced by an empty
        // string.
        assertNull(topic.iconMediaId)
    }
}
