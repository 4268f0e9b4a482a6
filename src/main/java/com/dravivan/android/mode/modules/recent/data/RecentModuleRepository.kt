/*
 * getDataForModule first turns the fetched network tiles into stored Recent rows. Whichever source
 * supplied the rows, it then turns each stored tile back to its domain form through
 * ContentTileDomainMapper and into a view item through ContentTileMapper. As a result, the network
 * path and the cached path build their view items in the same way.
 */
package com.dravivan.android.mode.modules.recent.data

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.LanguageDataCleanable
import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.mode.modules.featuredrecent.data.room.Recent

/**
 * The recent tiles of a layout entry: fetched from the entry's url for the user and stored under
 * the entry's slug; the stored ones are given when the fetch fails.
 */
class RecentModuleRepository(
    private val recentLocalDataSource: RecentLocalDataSource,
    private val recentRemoteDataSource: RecentRemoteDataSource,
    private val userRepository: UserRepository,
    private val contentTileMapper: ContentTileMapper,
    private val logger: Logger,
    private val contentTileDomainMapper: ContentTileDomainMapper
) : ModeModuleRepository, LanguageDataCleanable {
    override suspend fun getEmptyModule(): ModeModule = ModeModule.RecentModule(null)

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule {
        val slug = layoutEntity.slug
        val recents = try {
            // A row id joins the slug and the tile id with an underscore, so slug calm and tile 42
            // give calm_42. Saving happens inside the try, so a failed save also falls back to the
            // stored rows.
            recentRemoteDataSource.getRecent(layoutEntity.url.orEmpty(), userRepository.userId)
                .contentTiles.orEmpty()
                .map { Recent(id = "${slug}_${it.id}", slug = slug, contentTile = it.toDomainObject().toDatabaseObject()) }
                .also { recentLocalDataSource.saveRecents(slug, it) }
        } catch (exception: Exception) {
            logger.error(exception)
            recentLocalDataSource.getRecents(slug)
        }
        // position counts from 0 within the list, index is the value passed in, and collectionId
        // is the entity's _id.
        return ModeModule.RecentModule(
            recents.mapIndexed { position, recent ->
                contentTileMapper.toContentTileViewItem(
                    contentTile = contentTileDomainMapper.toDomainObject(recent.contentTile),
                    collectionIndex = index,
                    contentPosition = position,
                    collectionId = layoutEntity._id
                )
            }
        )
    }

    override fun clearLanguageSpecificData() {
        recentLocalDataSource.clearLanguageSpecificData()
    }
}
