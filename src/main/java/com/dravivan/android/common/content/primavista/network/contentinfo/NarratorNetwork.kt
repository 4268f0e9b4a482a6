/*
 * Carries one narrator's fields, read by Gson, and maps them field for field to the Narrator
 * domain type through DomainMapper.
 */
package com.dravivan.android.common.content.primavista.network.contentinfo

import com.dravivan.android.common.content.domain.Narrator
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

/**
 * Same field set and SerializedName names as NarratorEdhsNetwork. Changing one class does not
 * change the other.
 */
data class NarratorNetwork(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("firstName") val firstName: String,
    @field:SerializedName("lastName") val lastName: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("bio") val bio: String,
    @field:SerializedName("thumbnailMediaId") val thumbnailMediaId: String
) : DomainMapper<Narrator> {
    /**
     * Copies all six properties by name into a new Narrator without conversion; id stays an Int
     * and the String fields are passed as they are.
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
