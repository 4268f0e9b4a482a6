/*
 * Carries one narrator's details as Gson parses them from JSON, with each property bound to the
 * key of the same name, and turns them into a NarratorEdhs domain object.
 */
package com.dravivan.android.common.content.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.domain.NarratorEdhs
import com.google.gson.annotations.SerializedName

data class NarratorEdhsNetwork(
    @SerializedName("id")
    val id: Int,

    @SerializedName("firstName")
    val firstName: String,

    @SerializedName("lastName")
    val lastName: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("bio")
    val bio: String,

    @SerializedName("thumbnailMediaId")
    val thumbnailMediaId: String
) : DomainMapper<NarratorEdhs> {
    /**
     * Named arguments copy every field one to one and unchanged, so the order of the parameters
     * here cannot mismatch.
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
