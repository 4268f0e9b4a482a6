/*
 * Turns one interface module into a content-info header module. create casts the data to
 * ContentInfoHeaderModule and looks up whether state.contentId is a favorite. It writes that
 * result, and the tracking name if none is set yet, into the shared ContentInfoState. It then
 * builds a HeaderModel once from the module's fields, the tile mapper's formatting, sharing checks
 * and the podcast-description experiment. The returned ContentModuleInfo holds a lambda that wraps
 * this model with the interfaceDescriptor of whatever HeaderModule it is given.
 */
package com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory

import com.dravivan.android.common.content.primavista.model.ContentInfoHeaderModule
import com.dravivan.android.common.experimenter.helpers.ContentSharing
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.contentinfo.HeaderModel
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.contentshare.data.ContentShareRepository
import com.dravivan.android.contentshare.data.ContentShareRepository.ContentShareScreen.CONTENT_DETAILS
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.favorites.data.FavoritesRepository

/**
 * All dependencies are public properties. The state object is shared with other code and is
 * changed by create.
 */
class PageHeaderContentModuleFactory(
    val favoritesRepository: FavoritesRepository,
    val state: ContentInfoState,
    val contentTileMapper: ContentTileMapper,
    val contentShareRepository: ContentShareRepository,
    val experimenterManager: ExperimenterManager,
    val contentSharing: ContentSharing
) : ContentModuleFactory() {

    /**
     * Precondition: interfaceData must be a ContentInfoHeaderModule, or the cast throws
     * ClassCastException. The call suspends while the favorite lookup runs.
     */
    override suspend fun create(interfaceData: InterfaceDomain): ContentModuleInfo {
        val contentInfoHeaderModule = interfaceData as ContentInfoHeaderModule
        // The favorite lookup keys on state.contentId, not on the module's contentId, so the two
        // are assumed to match.
        val isFavorite = favoritesRepository.isFavorite(state.contentId)
        state.isFavorite = isFavorite
        // The first tracking name seen wins. If the state already has one, later modules never
        // overwrite it, even when their name differs.
        if (state.trackingName == null) state.trackingName = contentInfoHeaderModule.trackingName
        // The header is never marked saved here. Share shows only when the module is shareable
        // and sharing is enabled, and the tooltip check runs only for shareable content. The
        // tap-here text follows state.contentType, not the module's contentType.
        val model = HeaderModel(
            contentId = contentInfoHeaderModule.contentId,
            contentType = contentInfoHeaderModule.contentType,
            trackingName = contentInfoHeaderModule.trackingName,
            description = contentInfoHeaderModule.description,
            durationRange = contentInfoHeaderModule.durationRange,
            headerImageId = contentInfoHeaderModule.headerImageId,
            saved = false,
            subtitle = contentInfoHeaderModule.subtitle,
            title = contentInfoHeaderModule.title,
            i18nSrcTitle = contentInfoHeaderModule.i18nSrcTitle,
            formattedTitle = contentTileMapper.getFormattedTitle(
                contentInfoHeaderModule.durationRange,
                contentInfoHeaderModule.subtitle
            ),
            contentTileDisplayType =
            contentTileMapper.getContentTileDisplayTypeFromName(contentInfoHeaderModule.trackingName),
            true,
            isFavorite = state.isFavorite,
            shareable = contentInfoHeaderModule.shareable && contentSharing.isSharingEnabled(),
            slug = contentInfoHeaderModule.slug,
            showShareTooltip = if (contentInfoHeaderModule.shareable) contentShareRepository.shouldShowTooltip(
                CONTENT_DETAILS
            ) else false,
            shareTooltipText = if (state.contentType == ContentInfoSkeletonDb.ContentType.COURSE)
                R.string.content_sharing_tap_here_course
            else
                R.string.content_sharing_tap_here,
            parentContainer = if (isPodcastEpisodeDescriptionEnabled()) contentInfoHeaderModule.parentContainer else null
        )
        // The model is built once, before this lambda, so each call reuses the same HeaderModel.
        // The argument must be a HeaderModule; any other ContentModule type makes the cast throw.
        return ContentModuleInfo(ContentModuleConfig()) { module ->
            ContentModule.HeaderModule(model, (module as ContentModule.HeaderModule).interfaceDescriptor)
        }
    }

    /**
     * When this feature is off, the header's parentContainer is null whatever the module holds.
     */
    private fun isPodcastEpisodeDescriptionEnabled(): Boolean =
        experimenterManager.getFeatureState(Feature.PodcastEpisodeDescription)
}
