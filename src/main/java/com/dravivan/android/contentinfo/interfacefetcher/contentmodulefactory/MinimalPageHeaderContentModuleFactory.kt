/*
 * Builds the compact header module. It looks up whether the content is a favorite, stores that on
 * the shared screen state, and captures the id, type, titles and favorite flag in a model that
 * each refresh reuses.
 */
package com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory

import com.dravivan.android.common.content.primavista.model.ContentInfoMinimalHeaderModule
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.contentinfo.MinimalHeaderModel
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.favorites.data.FavoritesRepository

class MinimalPageHeaderContentModuleFactory(
    val favoritesRepository: FavoritesRepository,
    val state: ContentInfoState,
    val contentTileMapper: ContentTileMapper
) : ContentModuleFactory() {

    override suspend fun create(interfaceData: InterfaceDomain): ContentModuleInfo {
        val pageHeaderModule = (interfaceData as ContentInfoMinimalHeaderModule)
        // The favorite lookup uses state.contentId rather than the module's own contentId, and it
        // writes the result into the state object that the locator hands to every factory.
        state.isFavorite = favoritesRepository.isFavorite(state.contentId)
        println("contentType - ${pageHeaderModule.contentType} : contentId - ${pageHeaderModule.contentId}")
        // isFavorite is copied at create time, so a favorite change made later through the state
        // does not show when the refresh function reuses this model.
        val pageHeaderModel = MinimalHeaderModel(
            contentId = pageHeaderModule.contentId,
            contentType = pageHeaderModule.contentType,
            title = pageHeaderModule.title,
            i18nSrcTitle = pageHeaderModule.i18nSrcTitle,
            isFavorite = state.isFavorite
        )

        // A refresh keeps the model built here and only takes the descriptor from the old module
        return ContentModuleInfo(
            config = ContentModuleConfig(),
            refreshLambda = { oldModule ->
                ContentModule.MinimalHeaderModule(
                    pageHeaderModel,
                    (oldModule as ContentModule.MinimalHeaderModule).interfaceDescriptor
                )
            }
        )
    }
}
