/*
 * Fills the scrollable collections module. It fetches collections for the layout entity's url and
 * the current user id, converts and stores them, then maps them with the entity id as module id
 * and the given index. On failure it logs the error and maps the stored rows instead.
 */
package com.dravivan.android.mode.modules.collections.data

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.ModeModuleRepository

/**
 * The scrollable collections module: the collections of the layout entity's url, stored on each
 * fetch; the stored ones are given when the fetch fails.
 */
class ScrollableCollectionRepository(
    private val remoteDataSource: ScrollableCollectionRemoteDataSource,
    private val localDataSource: ScrollableCollectionLocalDataSource,
    private val scrollableCollectionMapper: ScrollableCollectionMapper,
    private val userRepository: UserRepository,
    private val logger: Logger
) : ModeModuleRepository {
    /**
     * Null content stands for the module before its data arrives.
     */
    override suspend fun getEmptyModule(): ModeModule = ModeModule.ScrollableCollectionModule(null)

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule {
        val collections = try {
            // A null url becomes an empty string. Saving happens only after the whole list has
            // been converted, and a failure in converting or saving also falls back to the stored
            // collections.
            remoteDataSource.getCollections(layoutEntity.url.orEmpty(), userRepository.userId)
                .map { it.toDatabaseObject() }
                .also { localDataSource.saveCollections(it) }
        } catch (exception: Exception) {
            logger.error(exception)
            localDataSource.getCollections()
        }
        return ModeModule.ScrollableCollectionModule(
            scrollableCollectionMapper.toViewItem(collections, layoutEntity._id, index)
        )
    }
}
