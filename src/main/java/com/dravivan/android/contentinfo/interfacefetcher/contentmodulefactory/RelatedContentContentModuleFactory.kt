/*
 * Turns a related-content interface module into a content module for the content info screen. It
 * maps at most the first two tiles into tile items, picks their layout from the state's dark mode
 * and system font, and returns a builder that wraps them.
 */
package com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory

import com.dravivan.android.common.accessibility.DynamicFontManager
import com.dravivan.android.common.content.primavista.InterfaceDomain
import com.dravivan.android.common.content.primavista.model.RelatedContentTilesModule
import com.dravivan.android.common.widget.content.ContentTileView
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.common.widget.content.models.ContentTileModule
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.contentinfo.RelatedContentModel

class RelatedContentContentModuleFactory(
    val contentTileMapper: ContentTileMapper,
    val state: ContentInfoState
) : ContentModuleFactory() {
    /**
     * Requires interfaceData to be a RelatedContentTilesModule; any other type fails the cast with
     * a ClassCastException. With no tiles, the result is an empty list.
     */
    override suspend fun create(interfaceData: InterfaceDomain): ContentModuleInfo {
        val contentTileModels =
            (interfaceData as RelatedContentTilesModule).contentTiles.take(2).map { contentTile ->
                ContentTileModule.ContentTileItem(
                    model = contentTileMapper.toContentTileViewItem(
                        contentTile, state.darkModeEnabled
                    )
                )
            }.also { items ->
                items.forEach {
                    // The view mode is set on each mapped model after mapping, so it overrides
                    // whatever mode the mapper chose.
                    it.model.viewMode =
                        if (state.systemFont == DynamicFontManager.SystemFont.LARGE) ContentTileView.ViewMode.COLUMN_SMALL_IMAGE else ContentTileView.ViewMode.COLUMN
                }
            }

        // A LARGE system font gives one column of small-image tiles; any other font gives two
        // COLUMN tiles side by side.
        val columns = if (state.systemFont == DynamicFontManager.SystemFont.LARGE) 1 else 2
        val relatedItems = RelatedContentModel(contentTileModels, columns)
        // The builder keeps the incoming module's interfaceDescriptor and swaps in the prepared
        // items; it assumes that module is a RelatedContentModule.
        return ContentModuleInfo(ContentModuleConfig()) { module ->
            ContentModule.RelatedContentModule(
                relatedItems,
                interfaceDescriptor = (module as ContentModule.RelatedContentModule).interfaceDescriptor
            )
        }
    }
}
