/*
 * Checks that TopicCategoryMapper turns a stored category and its tiles into a domain category,
 * mapping the stored type string to the enum and sorting the tiles by ordinal.
 */
package com.dravivan.android.common.content.mapper

import com.dravivan.android.common.content.database.entity.TopicCategoryDb
import com.dravivan.android.common.content.database.entity.TopicCategoryWithContentTilesDb
import com.dravivan.android.common.content.domain.TopicCategory
import com.dravivan.android.common.content.network.ContentTileNetwork
import org.junit.Assert.assertEquals
import org.junit.Test

class TopicCategoryMapperTest {

    @Test
    fun storedCategoryComesBackWithItsTypeAndTilesInOrdinalOrder() {
        // The tiles are stored out of order, with ordinals 3, 1 and 2. Each is built through the
        // network, domain and database mappings in turn.
        val tiles = listOf(3, 1, 2).map { ContentTileNetwork(id = "t$it", ordinalNumber = it).toDomainObject().toDatabaseObject() }
        val stored = TopicCategoryWithContentTilesDb(TopicCategoryDb(5, "Sleep", 1, 0, "CAROUSEL", "sleep"), tiles)

        val category = TopicCategoryMapper().toDomainObject(stored)

        assertEquals(TopicCategory.Type.CAROUSEL, category.categoryType)
        // The tiles come back sorted ascending by ordinal: t1, t2, t3.
        assertEquals(listOf("t1", "t2", "t3"), category.contentTiles.map { it.id })
    }
}
