/*
 * Turns a stored tab into its domain form, copying each field and mapping every stored tile
 * through ContentTileDomainMapper in list order.
 */
package com.dravivan.android.mode.modules.tabbedcontent.data

import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentDb
import com.dravivan.android.mode.modules.tabbedcontent.domain.TabbedContent

class TabbedContentMapper(private val contentTileDomainMapper: ContentTileDomainMapper) {
    /**
     * Only the stored-to-domain direction is built here; TabbedContentNetwork.toDatabaseObjects
     * builds the rows.
     */
    fun toDomainObject(tabbedContentDb: TabbedContentDb) = TabbedContent(
        id = tabbedContentDb.id,
        slug = tabbedContentDb.slug,
        title = tabbedContentDb.title,
        defaultSelected = tabbedContentDb.defaultSelected,
        contentTiles = tabbedContentDb.contentTiles.map(contentTileDomainMapper::toDomainObject),
        emptyDescription = tabbedContentDb.emptyDescription
    )
}
