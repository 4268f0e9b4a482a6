/*
 * Holds the full content-info header fields in memory and turns them into the matching database
 * entity through toDatabaseObject, which copies every field and converts the optional parent
 * container as well.
 */
package com.dravivan.android.common.content.primavista.model

import com.dravivan.android.contentinfo.header.room.entity.ContentInfoHeaderModuleDb
import com.dravivan.android.core.common.content.primavista.InterfaceDomain

data class ContentInfoHeaderModule(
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
    var shareable: Boolean,
    var slug: String,
    val parentContainer: ParentContainer?
) : InterfaceDomain {
    override fun toDatabaseObject(): ContentInfoHeaderModuleDb {
        // Arguments are positional, so they must follow the entity constructor's parameter order;
        // most are Strings, so a swapped pair would still compile but store values in the wrong
        // columns. A null parentContainer stays null through the safe call instead of being
        // converted.
        return ContentInfoHeaderModuleDb(
            id,
            type,
            title,
            i18nSrcTitle,
            trackingName,
            headerImageId,
            contentType,
            contentId,
            subtitle,
            durationRange,
            description,
            shareable,
            slug,
            parentContainer?.toDatabaseObject()
        )
    }
}
