package com.dravivan.android.common.content.primavista.network.contentinfo

import com.dravivan.android.common.content.domain.NarratorEdhs
import com.dravivan.android.core.common.base.mapper.DomainMapper
import unnamed.bq6

/**
 * Each bq6 annotation repeats its property name as a string, so renaming a property does not
 * rename that string.
 */
data class NarratorEdhsNetwork(
    @field:bq6("id") val id: Int,
    @field:bq6("firstName") val firstName: String,
    @field:bq6("lastName") val lastName: String,
    @field:bq6("title") val title: String,
    @field:bq6("bio") val bio: String,
    @field:bq6("thumbnailMediaId") val thumbnailMediaId: String
) : DomainMapper<NarratorEdhs> {
    /**
     * Copies every field one-to-one with no conversion or defaults. NarratorNetwork has the same
     * fields but maps to Narrator instead.
     */
    override fun toDomainObject(): NarratorEdhs {
        return NarratorEdhs(
            id = id,
            firstName = firstName,
            lastName = lastName,
            title = title,
            bio = bio,
            thumbnailMediaId = thumbnailMediaId
        )
    }
}
