/*
 * Room table of narrators keyed by an integer id, with a one-to-one mapping of every column onto
 * the Narrator domain object.
 */
package com.dravivan.android.contentinfo.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.domain.Narrator

@Entity
data class NarratorDb(
    @PrimaryKey
    val id: Int,
    val firstName: String,
    val lastName: String,
    val title: String,
    val bio: String,
    val thumbnailMediaId: String
) : DomainMapper<Narrator> {
    /**
     * Each call builds a new Narrator, copying all six fields by name.
     */
    override fun toDomainObject(): Narrator {
        return Narrator(
            id = id,
            firstName = firstName,
            lastName = lastName,
            title = title,
            bio = bio,
            thumbnailMediaId = thumbnailMediaId
    )
    }
}
