/*
 * Holds a narrator's details as a Parcelable value that can be passed between Android components
 * and converted into its database row.
 */
package com.dravivan.android.common.content.domain

import android.os.Parcelable
import com.dravivan.android.contentinfo.narrator.entity.NarratorDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class Narrator(
        val id: Int,
        val firstName: String,
        val lastName: String,
        val title: String,
        val bio: String,
        val thumbnailMediaId: String
) : Parcelable, DatabaseMapper<NarratorDb> {

    /**
     * Passes fields positionally, so this order must match NarratorDb's constructor.
     */
    override fun toDatabaseObject(): NarratorDb {
        return NarratorDb(id, firstName, lastName, title, bio, thumbnailMediaId)
    }
}
