/*
 * Room table of narrators grouped under a NarratorsEdhsInfoDb parent through narratorEdhsId, the
 * column EdhsInfoAndNarrators joins on; each row maps field for field onto NarratorEdhs.
 */
package com.dravivan.android.contentinfo.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.domain.NarratorEdhs

@Entity
data class NarratorEdhsDb(
    @PrimaryKey
    val id: Int,
    val narratorEdhsId: Int = 0,
    val firstName: String,
    val lastName: String,
    val title: String,
    val bio: String,
    val thumbnailMediaId: String
) : DomainMapper<NarratorEdhs> {
    /**
     * narratorEdhsId is copied too; it defaults to 0 when a row is built without it, so such rows
     * join a parent whose narratorEdhsId is 0.
     */
    override fun toDomainObject(): NarratorEdhs {
        return NarratorEdhs(
            id = id,
            narratorEdhsId = narratorEdhsId,
            firstName = firstName,
            lastName = lastName,
            title = title,
            bio = bio,
            thumbnailMediaId = thumbnailMediaId
        )
    }
}
