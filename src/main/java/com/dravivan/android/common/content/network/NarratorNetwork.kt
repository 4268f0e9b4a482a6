/*
 * Holds a narrator as Gson reads it from JSON, with keys matching property names, and maps it to
 * the Narrator domain type.
 */
package com.dravivan.android.common.content.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.domain.Narrator
import com.google.gson.annotations.SerializedName

data class NarratorNetwork(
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
) : DomainMapper<Narrator> {
    override fun toDomainObject(): Narrator {
        // Arguments are passed by position, so reordering Narrator's String parameters would still
        // compile but swap the values.
        return Narrator(id, firstName, lastName, title, bio, thumbnailMediaId)
    }
}
