/*
 * Domain model of a parent container whose database form is a ParentContainerDb carrying the same
 * four fields, copied unchanged.
 */
package com.dravivan.android.common.content.primavista.model

import com.dravivan.android.contentinfo.header.room.entity.ParentContainerDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper

data class ParentContainer(
    val contentId: Int,
    val title: String,
    val headerImageId: String,
    val slug: String
) : DatabaseMapper<ParentContainerDb>{
    /**
     * Copies each field as it is, with no defaults or conversion.
     */
    override fun toDatabaseObject(): ParentContainerDb {
        return ParentContainerDb(
            contentId = contentId,
            title = title,
            headerImageId = headerImageId,
            slug = slug
        )
    }
}
