/*
 * Streams topic shelves into a flow as loading, then the cached shelves, then the remote shelves.
 * When podcast aggregation is enabled, the podcast shelf is placed first in each list. Only a
 * remote error becomes a Failure.
 */
package com.dravivan.android.topic.data

import com.dravivan.android.common.compose.layout.shelves.models.CollectionItemData
import com.dravivan.android.core.common.models.LoadableData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<LoadableData<List<CollectionItemData>>>.collectTopicShelves(
    repository: TopicShelfRepository,
) {
    // Read once, so the cached and remote lists share one setting.
    val arePodcastFeaturesEnabled = repository.remoteConfig.isPodcastAggregationEnabled()
    emit(LoadableData.Loading())

    val cachedShelves =
        listOfNotNull(
            repository.getPodcastShelfFromCache().takeIf { arePodcastFeaturesEnabled },
            *repository.getAllShelvesFromCache().toTypedArray(),
        )

    // An empty cache emits nothing here, so collectors stay on Loading.
    if (cachedShelves.isNotEmpty()) emit(LoadableData.Success(repository.mapShelves(cachedShelves)))

    try {
        val remoteShelves =
            listOfNotNull(
                repository.getPodcastShelfFromRemote().takeIf { arePodcastFeaturesEnabled },
                *repository.getAllTopicShelvesFromRemote().toTypedArray(),
            )

        // If the remote lists are empty, the cached Success stays the last value.
        if (remoteShelves.isNotEmpty()) emit(LoadableData.Success(repository.mapShelves(remoteShelves)))
    } catch (e: Throwable) {
        emit(LoadableData.Failure(e))
    }
}
