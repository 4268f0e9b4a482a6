/*
 * Builds the dynamic playlist module for one day. getSections works out today's time bounds and
 * reads the stored sections for that window. It then fetches fresh sections, merges each with the
 * stored section of the same id, and replaces the day's stored rows; if anything fails it returns
 * the stored sections. getDataForModule turns a non-empty result into header and item rows, and
 * the mark methods write completion into storage, which the next fetch merges back in.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.data

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.database.ContentLocalDataSource
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository
import com.dravivan.android.common.experimenter.helpers.ContentSharing
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.contentshare.data.ContentShareRepository
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionLocalDataSource
import com.dravivan.android.mode.modules.dynamicplaylists.data.mapper.DynamicPlaylistSectionMapper
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionRemoteDataSource
import com.dravivan.android.mode.modules.dynamicplaylists.models.PlaylistSection
import com.dravivan.android.mode.modules.dynamicplaylists.ui.DynamicPlaylistSectionHeaderViewItem
import com.dravivan.android.mode.modules.dynamicplaylists.ui.DynamicPlaylistSectionItemViewItem
import com.dravivan.android.mode.modules.dynamicplaylists.ui.DynamicPlaylistSectionViewItem
import com.dravivan.android.mode.modules.dynamicplaylists.ui.DynamicPlaylistViewItem
import unnamed.DynamicPlaylistItemLayouts
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Today's dynamic playlist sections: fetched from the layout entity's url, merged with the stored
 * completion marks and stored for the day; the stored sections are given when the fetch fails.
 */
@Suppress("LongParameterList", "UnusedPrivateProperty")
class DynamicPlaylistSectionRepository(
    private val remoteDataSource: DynamicPlaylistSectionRemoteDataSource,
    private val localDataSource: DynamicPlaylistSectionLocalDataSource,
    private val contentAggregationRepository: ContentAggregationRepository,
    private val userRepository: UserRepository,
    private val timeUtils: TimeUtils,
    private val contentLocalDataSource: ContentLocalDataSource,
    private val contentInteractor: ContentInteractor,
    private val experimenterManager: ExperimenterManager,
    private val stringProvider: StringProvider,
    private val dynamicFontManager: DynamicFontManager,
    private val mobileServicesManager: MobileServicesManager,
    private val contentShareRepository: ContentShareRepository,
    private val contentSharing: ContentSharing,
    private val logger: Logger,
    private val dynamicPlaylistSectionMapper: DynamicPlaylistSectionMapper,
    private val userLanguageRepository: UserLanguageRepository
) : ModeModuleRepository {

    /**
     * Null content stands for the module before loading.
     */
    override suspend fun getEmptyModule(): ModeModule = ModeModule.DynamicPlaylistSectionModule(null)

    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule {
        // Whether this list is empty because of an empty fetch or an empty store, the module gets
        // null content, the same as the empty module.
        val sections = getSections(layoutEntity.url.orEmpty())
        return ModeModule.DynamicPlaylistSectionModule(
            sections.takeIf { it.isNotEmpty() }?.let {
                // The layout type is passed on as the module name on every item.
                DynamicPlaylistSectionViewItem(toViewItems(it, layoutEntity.layoutType, index))
            }
        )
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun getSections(url: String): List<PlaylistSection> {
        // The window runs from the start of today to one millisecond before the next start. A
        // start of 0 gives a last moment of 0 + 86,400,000 − 1 = 86,399,999.
        val firstDate = Date(timeUtils.getStartOfDayTimestamp(timeUtils.getSystemTime()))
        val lastDate = Date(firstDate.time + TimeUnit.DAYS.toMillis(1) - 1)
        // Stored sections are read before the fetch, so the merge and the fallback use the same
        // snapshot.
        val stored = localDataSource.getSections(firstDate, lastDate).map(dynamicPlaylistSectionMapper::toDomainObject)
        return try {
            // A fetched section with no stored match is merged with null. The day's rows are
            // replaced only after every section has merged, and a failure in fetching, merging or
            // storing returns the stored sections.
            remoteDataSource.getDynamicPlaylistSections(url).sections
                .map { section -> section.mergeDomainObject(stored.firstOrNull { it.id == section.id }) }
                .also { sections ->
                    localDataSource.replaceSections(firstDate, lastDate, sections.map { it.toDatabaseObject() })
                }
        } catch (exception: Exception) {
            logger.error(exception)
            stored
        }
    }

    /**
     * Each section gives its header row and then its items; the last item of the last section is
     * the playlist's last item.
     */
    private fun toViewItems(sections: List<PlaylistSection>, moduleName: String, index: Int): List<DynamicPlaylistViewItem> {
        // Read once per call, not once per item.
        val isSubscriber = userRepository.isSubscriber()
        val layoutResId = dynamicFontManager.layoutForSystemFont(DynamicPlaylistItemLayouts)
        // Counts items only, not headers. Sections of 3 and 2 items give moduleSize 5 and seven
        // rows: a header, 3 items, a header, 2 items.
        val moduleSize = sections.sumOf { it.playlistItems.size }
        // If the last section has no items, no item is flagged as the playlist's last item.
        return sections.flatMapIndexed { sectionIndex, section ->
            listOf(DynamicPlaylistSectionHeaderViewItem(section.title)) +
                section.playlistItems.mapIndexed { position, item ->
                    val isLocked = item.isSubscriberContent && !isSubscriber
                    DynamicPlaylistSectionItemViewItem(
                        id = item.id,
                        title = item.title,
                        titleContentDescription = item.title,
                        iconCategory = item.iconCategory,
                        itemCategoryDisplayValue = item.itemCategoryDisplayValue,
                        duration = item.duration,
                        thumbnailImageId = item.thumbnailImageId,
                        thumbnailVideoId = item.thumbnailVideoId,
                        deeplink = item.deeplink,
                        isFirstItem = position == 0,
                        isLastItem = position == section.playlistItems.lastIndex,
                        isPlaylistLastItem = sectionIndex == sections.lastIndex && position == section.playlistItems.lastIndex,
                        cellImageResId = ContentTileDisplayType.fromIconCategory(item.iconCategory).displayIconDrawableRes ?: 0,
                        isSubscriberContent = item.isSubscriberContent,
                        videoUrl = item.videoUrl,
                        wakeUp = item.wakeupTile,
                        contentTile = item.contentTile,
                        isLocked = isLocked,
                        accessibilityStatus = when {
                            // A locked item reads as locked even when it is completed. An item
                            // that is neither gets an empty status.
                            isLocked -> stringProvider(R.string.accessibility_locked)
                            item.isCompleted -> stringProvider(R.string.completed)
                            else -> ""
                        },
                        layoutResId = layoutResId,
                        moduleName = moduleName,
                        modulePosition = index,
                        moduleSize = moduleSize,
                        collectionIndex = sectionIndex,
                        contentPosition = position,
                        recommendationSource = item.recommendationSource,
                        collectionId = section.id,
                        showOptionsIcon = item.shareable,
                        showOptionsTooltip = false
                    )
                }
        }
    }

    suspend fun markItemAsCompletedByDeeplink(deeplinkPart: String) {
        localDataSource.markItemAsCompletedByDeeplink(deeplinkPart)
    }

    /**
     * Marks every stored item whose content tile is the given content.
     */
    suspend fun markItemAsCompletedByContentId(contentId: String) {
        // Every stored item whose content id matches is marked by its own id. Items with null
        // content never match.
        localDataSource.itemsWithContent()
            .filter { it.content?.contentId == contentId }
            .forEach { localDataSource.markItemAsCompleted(it.id) }
    }

    /**
     * Marks the item by the id given, with no lookup.
     */
    suspend fun markAssessmentItemAsCompleted(assessmentItemId: String) {
        localDataSource.markItemAsCompleted(assessmentItemId)
    }
}
