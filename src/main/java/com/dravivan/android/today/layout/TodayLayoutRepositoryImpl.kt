/*
 * Produces layout entities for a parent URL as a flow of loading states, preferring the network
 * and falling back to the local store. getLayoutEntities emits Loading, then calls fetchEntities.
 * That tries fetchEntitiesFromNetwork and, on any error other than cancellation, reads the layouts
 * stored under the same parent URL. The result is emitted as Success, or a thrown error as
 * Failure, with the flow's work running on the IO dispatcher.
 */
package com.dravivan.android.today.layout

import com.dravivan.android.common.layoutservice.LayoutLocalDataSource
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSource
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.models.LoadableData
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.TodayLayoutRepository

/**
 * Repository responsible for checking the Disk Cache for the layout
 */
class TodayLayoutRepositoryImpl(
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val layoutRemoteDataSource: LayoutRemoteDataSource,
    private val layoutLocalDataSource: LayoutLocalDataSource
) : TodayLayoutRepository {

    override fun getLayoutEntities(
        url: String
    ): Flow<LoadableData<List<LayoutEntity>>> = flow {
        // Loading is emitted before any fetch starts, so collectors receive it first.
        emit(LoadableData.Loading())

        try {
            val entities = fetchEntities(url)
                ?: TODO("handle empty state")

            emit(LoadableData.Success(entities))
        } catch (throwable: Throwable) {
            emit(LoadableData.Failure(throwable))
        }
    }.flowOn(ioDispatcher)

    private suspend fun fetchEntities(
        url: String
    ): List<LayoutEntity>? {
        try {
            return fetchEntitiesFromNetwork(url)
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so that a cancelled collector stops, instead of falling
            // through to the local read.
            throw cancellation
        } catch (throwable: Throwable) {
            // no-op
        }

        // Reached only when the network path threw, and its possibly null result is returned as
        // is.
        return layoutLocalDataSource.getLayoutsByParentUrlSuspend(url)
    }

    private suspend fun fetchEntitiesFromNetwork(parentUrl: String): List<LayoutEntity> {
        val layoutResponse = layoutRemoteDataSource.getLayoutSuspend(parentUrl)

        val moduleDescriptors = layoutResponse.moduleDescriptors
        // A null or empty descriptor list becomes an IOException, which makes fetchEntities fall
        // back to the local store.
        if (moduleDescriptors.isNullOrEmpty()) {
            throw IOException(
                "There were no module descriptors for the given layout response: $layoutResponse"
            )
        }

        // Each descriptor maps to one entity, and parentUrl and slug come from the request and
        // response, so all entities share them; three descriptors give three entities with the
        // same parentUrl and slug.
        return moduleDescriptors.map { moduleDescriptor ->
            LayoutEntity(
                _id = moduleDescriptor._id,
                layoutType = moduleDescriptor.layoutType,
                title = moduleDescriptor.title,
                url = moduleDescriptor.url,
                parentUrl = parentUrl,
                theme = moduleDescriptor.theme,
                analyticsId = moduleDescriptor.analyticsId,
                marketingId = moduleDescriptor.marketingId,
                tabIconID = moduleDescriptor.tabAssets?.tabIconID,
                selectedTabIconID = moduleDescriptor.tabAssets?.selectedTabIconID,
                slug = layoutResponse.slug
            )
        }
    }
}
