/*
 * Room row holding the full header for one content item, keyed by id, with the optional parent
 * container flattened into columns of the same table.
 */
package com.dravivan.android.contentinfo.header.room.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.core.common.content.primavista.InterfaceEntity

/**
 * Embedded columns get the parentContainerDb_ prefix, e.g. parentContainerDb_contentId, so they
 * never clash with this row's own contentId or title.
 */
@Entity(tableName = "contentInfoHeaderModuleDb")
data class ContentInfoHeaderModuleDb(
    @PrimaryKey
    var id: String,
    var type: String,
    var title: String,
    var i18nSrcTitle: String?,
    var trackingName: String,
    var headerImageId: String,
    var contentType: String,
    var contentId: String,
    var subtitle: String,
    var durationRange: String,
    var description: String,
    var shareable: Boolean?,
    var slug: String?,
    @Embedded(prefix = "parentContainerDb_") val parentContainer: ParentContainerDb?,
) : InterfaceEntity
