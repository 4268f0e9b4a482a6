/*
 * Builds the featured/recent module. The remote lists become Featured and Recent rows keyed by
 * slug and tile id, and they replace that slug's stored rows. The resulting tiles, or the stored
 * ones after any failure, are mapped into two tabs whose items carry the module's layout index and
 * their position. Clearing language data is passed on to the local data source.
 */
package com.dravivan.android.mode.modules.featuredrecent.data

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.LanguageDataCleanable
import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.mode.modules.featuredrecent.data.room.Featured
import com.dravivan.android.mode.modules.featuredrecent.data.room.Recent
import com.dravivan.android.mode.modules.tabbedcontent.ui.ContentTabViewItem
import com.dravivan.android.mode.modules.tabbedcontent.ui.TabbedContentViewItem

/**
 * The featured and recent tabs of a layout entry: fetched from the entry's url for the user and
 * stored under the entry's slug; the stored tiles are given when the fetch fails. The recent tab
 * comes first and is selected first unless it is empty, when the featured tab is.
 */
class FeaturedRecentModuleRepository(
    private val featuredRecentLocalDataSource: FeaturedRecentLocalDataSource,
    private val featuredRecentRemoteDataSource: FeaturedRecentRemoteDataSource,
    private val userRepository: UserRepository,
    private val contentTileMapper: ContentTileMapper,
    private val stringProvider: StringProvider,
    private val logger: Logger,
    private val contentTileDomainMapper: ContentTileDomainMapper
) : ModeModuleRepository, LanguageDataCleanable {
    override suspend fun getEmptyModule(): ModeModule = ModeModule.FeaturedRecentModule(null)

    /**
     * Any Exception from fetching, mapping or storing sends the method to the stored tiles.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule {
        val slug = layoutEntity.slug
        // Both branches yield a pair of featured and recent tile lists, so the tab building below
        // works the same whichever source the tiles came from.
        val (featuredTiles, recentTiles) = try {
            val network = featuredRecentRemoteDataSource.getFeaturedRecent(
                layoutEntity.url.orEmpty(), userRepository.userId
            )
            val featureds = network.featured.orEmpty().map {
                // Prefixing the slug keeps the same tile under two slugs in separate rows. For
                // example, slug calm and tile 42 give id calm_42.
                Featured(id = "${slug}_${it.id}", slug = slug, contentTile = it.toDomainObject().toDatabaseObject())
            }
            val recents = network.recent.orEmpty().map {
                Recent(id = "${slug}_${it.id}", slug = slug, contentTile = it.toDomainObject().toDatabaseObject())
            }
            // Deletes come before saves, so tiles dropped from the remote list do not linger for
            // this slug. Rows under other slugs are untouched.
            featuredRecentLocalDataSource.deleteFeaturedBySlug(slug)
            featuredRecentLocalDataSource.saveFeatureds(featureds)
            featuredRecentLocalDataSource.deleteRecentBySlug(slug)
            featuredRecentLocalDataSource.saveRecents(recents)
            // The returned tiles are the ones just built, not a read-back from the store.
            featureds.map { it.contentTile } to recents.map { it.contentTile }
        } catch (exception: Exception) {
            logger.error(exception)
            // On failure both lists come from the store for this slug, so an empty store gives two
            // empty tabs.
            featuredRecentLocalDataSource.getFeaturedsBySlug(slug).map { it.contentTile } to
                featuredRecentLocalDataSource.getRecentsBySlug(slug).map { it.contentTile }
        }
        // Tab titles come from string resources and tab ids from FeaturedRecentModelIds.
        val recentTab = ContentTabViewItem(
            id = FeaturedRecentModelIds.RECENT.id,
            title = stringProvider(R.string.recent),
            contentItems = toViewItems(recentTiles, index, layoutEntity._id)
        )
        val featuredTab = ContentTabViewItem(
            id = FeaturedRecentModelIds.FEATURED.id,
            title = stringProvider(R.string.featured),
            contentItems = toViewItems(featuredTiles, index, layoutEntity._id)
        )
        // For example, no recent tiles and three featured ones select the featured tab. If both
        // tabs are empty, featured is still the default.
        val defaultTab = if (recentTab.contentItems.isEmpty()) featuredTab else recentTab
        // The tab order is always recent then featured, whichever tab is selected.
        return ModeModule.FeaturedRecentModule(
            FeaturedRecentModel(TabbedContentViewItem(listOf(recentTab, featuredTab), defaultTab.id))
        )
    }

    /**
     * Position is the tile's 0-based index within its own tab, so both tabs start at 0.
     * collectionIndex is the module's layout index and collectionId is the layout entry's _id.
     */
    private fun toViewItems(tiles: List<ContentTileDb>, index: Int, collectionId: String): List<ContentTileViewItem> =
        tiles.mapIndexed { position, tile ->
            contentTileMapper.toContentTileViewItem(
                contentTile = contentTileDomainMapper.toDomainObject(tile),
                collectionIndex = index,
                contentPosition = position,
                collectionId = collectionId
            )
        }

    override fun clearLanguageSpecificData() {
        featuredRecentLocalDataSource.clearLanguageSpecificData()
    }
}
