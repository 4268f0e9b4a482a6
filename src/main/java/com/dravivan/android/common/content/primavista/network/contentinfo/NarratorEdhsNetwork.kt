/*
 * Carries one narrator's fields, read by Gson under the names in SerializedName, and copies them
 * one for one into a NarratorEdhs domain object.
 */
package com.dravivan.android.common.content.primavista.network.contentinfo

import com.dravivan.android.common.content.domain.NarratorEdhs
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName annotation repeats its property name as a string, so renaming a property
 * does not rename that string.
 */
data class NarratorEdhsNetwork(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("firstName") val firstName: String,
    @field:SerializedName("lastName") val lastName: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("bio") val bio: String,
    @field:SerializedName("thumbnailMediaId") val thumbnailMediaId: String
) : DomainMapper<NarratorEdhs> {
    /**
     * Builds a new NarratorEdhs from named arguments with no conversion, so all six values,
     * including the Int id, pass through unchanged.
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
