/*
 * Narrator variant with an extra narratorEdhsId that maps to its own database entity or to a plain
 * Narrator.
 */
package com.dravivan.android.common.content.domain

import com.dravivan.android.contentinfo.narrator.entity.NarratorEdhsDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper

data class NarratorEdhs(
        val id: Int,
        var narratorEdhsId: Int = 0,
        val firstName: String,
        val lastName: String,
        val title: String,
        val bio: String,
        val thumbnailMediaId: String
) : DatabaseMapper<NarratorEdhsDb> {

    override fun toDatabaseObject(): NarratorEdhsDb {
        return NarratorEdhsDb(id, narratorEdhsId, firstName, lastName, title, bio, thumbnailMediaId)
    }

    /**
     * Drops narratorEdhsId; every other field carries over unchanged.
     */
    fun toNarrator(): Narrator = Narrator(id, firstName, lastName, title, bio, thumbnailMediaId)
}
