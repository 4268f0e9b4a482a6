/*
 * Keeps the reduced set of header fields and maps them one-to-one onto the minimal header database
 * entity.
 */
package com.dravivan.android.common.content.primavista.model

import com.dravivan.android.contentinfo.header.room.entity.ContentInfoMinimalHeaderModuleDb
import com.dravivan.android.core.common.content.primavista.InterfaceDomain

/**
 * Condensed header module holding only the basic title and content fields.
 */
data class ContentInfoMinimalHeaderModule(
    var id: String,
    var type: String,
    var title: String,
    var i18nSrcTitle: String?,
    var contentType: String,
    var contentId: String
) : InterfaceDomain {
    override fun toDatabaseObject(): ContentInfoMinimalHeaderModuleDb {
        // Positional arguments must keep the entity's parameter order, since five of the six are
        // Strings and a mix-up would not be caught at compile time.
        return ContentInfoMinimalHeaderModuleDb(
            id, type, title, i18nSrcTitle, contentType, contentId
        )
    }
}
