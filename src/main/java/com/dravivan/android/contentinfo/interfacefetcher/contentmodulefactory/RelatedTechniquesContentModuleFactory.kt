/*
 * Turns a related-techniques interface module into a content-info techniques module. create casts
 * the data to ContentInfoRelatedTechniquesModule. It maps each tile through the tile mapper with
 * the dark-mode flag from ContentInfoState and sets each tile's view mode from the state's system
 * font. It wraps each tile as a ContentTileItem inside a TechniquesModel. The returned
 * ContentModuleInfo holds a lambda that pairs this model with the interfaceDescriptor of the
 * TechniquesModule passed to it.
 */
package com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.primavista.model.ContentInfoRelatedTechniquesModule
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.contentinfo.TechniquesModel
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.core.common.widget.content.ContentTileView
import com.dravivan.android.core.common.widget.content.models.ContentTileModule

class RelatedTechniquesContentModuleFactory(
    val contentInteractor: ContentInteractor,
    val contentTileMapper: ContentTileMapper,
    val state: ContentInfoState
) : ContentModuleFactory() {
    /**
     * Precondition: interfaceData must be a ContentInfoRelatedTechniquesModule, or the cast
     * throws. State is only read here, and an empty tile list gives an empty userContentTiles.
     */
    override suspend fun create(interfaceData: InterfaceDomain): ContentModuleInfo {
        val techniquesModule = interfaceData as ContentInfoRelatedTechniquesModule
        val model = TechniquesModel(userContentTiles = techniquesModule.contentTiles
            .map { contentTile ->
                val item = contentTileMapper.toContentTileViewItem(contentTile, state.darkModeEnabled)
                // Every tile gets the same mode. With a LARGE system font each tile becomes
                // COLUMN_SHORT; any other font setting gives ROW.
                item.viewMode = if (state.systemFont == DynamicFontManager.SystemFont.LARGE)
                    ContentTileView.ViewMode.COLUMN_SHORT
                else
                    ContentTileView.ViewMode.ROW
                ContentTileModule.ContentTileItem(item)
            }
        )
        // The argument must be a TechniquesModule or the cast throws. Only its interfaceDescriptor
        // is kept, and the prebuilt model replaces its content.
        return ContentModuleInfo(ContentModuleConfig()) {
            ContentModule.TechniquesModule(
                contentModel = model,
                interfaceDescriptor = (it as ContentModule.TechniquesModule).interfaceDescriptor
            )
        }
    }
}
