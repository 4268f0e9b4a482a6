package com.dravivan.android.common.content.primavista.network.contentinfo

import com.dravivan.android.common.content.domain.Narrator
import com.dravivan.android.core.common.base.mapper.DomainMapper
import unnamed.bq6

/**
 * Same field set and bq6 names as NarratorEdhsNetwork. Changing one class does not change the
 * other.
 */
data class NarratorNetwork(
    @field:bq6("id") val id: Int,
    @field:bq6("firstName") val firstName: String,
    @field:bq6("lastName") val lastName: String,
    @field:bq6("title") val title: String,
    @field:bq6("bio") val bio: String,
    @field:bq6("thumbnailMediaId") val thumbnailMediaId: String
) : DomainMapper<Narrator> {
    /**
     * All six fields are non-null and copied unchanged, so nothing is defaulted here.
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
