/*
 * getDataForModule builds its view model from getTabbedContentData. That method tries the network
 * first and saves the tabs; on any exception it logs the error and reads the stored tabs instead.
 * The tiles are turned into view items per tab, with the caller's index as the collection index.
 */
package com.dravivan.android.mode.modules.tabbedcontent.domain

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.LanguageDataCleanable
import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentModel
import com.dravivan.android.mode.modules.tabbedcontent.data.TabbedContentMapper
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentLocalDataSource
import com.dravivan.android.mode.modules.tabbedcontent.data.network.TabbedContentRemoteDataSource
import com.dravivan.android.mode.modules.tabbedcontent.ui.ContentTabViewItem
import com.dravivan.android.mode.modules.tabbedcontent.ui.TabbedContentViewItem

/**
 * The tabbed content module: the tabs of the layout entity's url, stored under its slug on each
 * fetch; the stored tabs are given when the fetch fails.
 */
class TabbedContentModuleRepository(
    private val tabbedContentLocalDataSource: TabbedContentLocalDataSource,
    private val tabbedContentRemoteDataSource: TabbedContentRemoteDataSource,
    private val userRepository: UserRepository,
    private val contentTileMapper: ContentTileMapper,
    private val logger: Logger,
    private val tabbedContentMapper: TabbedContentMapper
) : ModeModuleRepository, LanguageDataCleanable {

    override suspend fun getEmptyModule(): ModeModule = ModeModule.TabbedContentModule(null)

    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule {
        val tabs = getTabbedContentData(layoutEntity.slug, layoutEntity.url.orEmpty())
        return ModeModule.TabbedContentModule(
            tabs.takeIf { it.isNotEmpty() }?.let {
                // Tile positions restart at 0 in each tab, so two tabs of three tiles give 0,1,2
                // and 0,1,2. The default tab id is read from the first tab only; rows saved from
                // one response all share it.
                FeaturedRecentModel(
                    TabbedContentViewItem(
                        tabs.map { tab ->
                            ContentTabViewItem(
                                tab.id,
                                tab.title,
                                tab.contentTiles.mapIndexed { position, tile ->
                                    contentTileMapper.toContentTileViewItem(
                                        tile, collectionIndex = index, contentPosition = position
                                    )
                                },
                                tab.emptyDescription
                            )
                        },
                        tabs.first().defaultSelected
                    )
                )
            }
        )
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun getTabbedContentData(slug: String, url: String): List<TabbedContent> {
        val tabs = try {
            // The saved list is exactly the returned one, and a failure while saving also lands in
            // the catch.
            tabbedContentRemoteDataSource.getTabbedContent(url, userRepository.userId)
                .toDatabaseObjects(slug)
                .also { tabbedContentLocalDataSource.saveTabbedContent(slug, it) }
        } catch (exception: Exception) {
            logger.error(exception)
            // Returns whatever an earlier fetch stored for the slug, which may be an empty list.
            tabbedContentLocalDataSource.getTabbedContent(slug)
        }
        return tabs.map(tabbedContentMapper::toDomainObject)
    }

    override fun clearLanguageSpecificData() {
        tabbedContentLocalDataSource.clearLanguageSpecificData()
    }
}
