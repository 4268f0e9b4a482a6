/*
 * Carries one variation of a content activity, which can be passed through Android bundles and
 * converted into its database entity.
 */
package com.dravivan.android.common.content.domain

import android.os.Parcelable

import com.dravivan.android.core.database.content.entity.ContentActivityVariationDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper

import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentActivityVariation(
    val id: Int,
    val activityId: Int,
    val mediaItemId: Int,
    val filename: String,
    val locale: String?,
    val duration: Int,
    val ordinalNumber: Int,
    val authorId: Int?,
    val authorName: String?,
    val playableAssetId: String? = null
) : Parcelable, DatabaseMapper<ContentActivityVariationDb> {
    // playableAssetId is not stored in the database entity
    override fun toDatabaseObject(): ContentActivityVariationDb {
        // Arguments are positional, so their order must match the ContentActivityVariationDb
        // constructor; swapping same-typed fields such as id and activityId would compile
        // unnoticed.
        return ContentActivityVariationDb(
            id,
            activityId,
            mediaItemId,
            filename,
            locale,
            duration,
            ordinalNumber,
            authorId,
            authorName
        )
    }
}
