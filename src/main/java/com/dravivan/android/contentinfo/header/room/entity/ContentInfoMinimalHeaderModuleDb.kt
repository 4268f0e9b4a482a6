/*
 * Room row for a reduced header that keeps only id, type, title and content identity, in its own
 * table keyed by id.
 */
package com.dravivan.android.contentinfo.header.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.core.common.content.primavista.InterfaceEntity

@Entity(tableName = "ContentInfoMinimalHeaderModuleDb")
data class ContentInfoMinimalHeaderModuleDb(
    @PrimaryKey
    var id: String,
    var type: String,
    var title: String,
    var i18nSrcTitle: String?,
    var contentType: String,
    var contentId: String,
) : InterfaceEntity
