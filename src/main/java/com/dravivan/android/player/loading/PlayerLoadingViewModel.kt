package com.dravivan.android.player.loading

import androidx.lifecycle.MutableLiveData
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.models.ActivityVariation
import com.dravivan.android.player.models.ContentItem
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope

/**
 * Behind the loading screen: the fragment resolves the items' media urls through
 * [contentAggregationRepository]; this then looks up the activity group of the first activity
 * among them and hands it to the player's state through [serverError].
 */
class PlayerLoadingViewModel(
    mindfulTracker: MindfulTracker,
    val contentAggregationRepository: ContentAggregationRepository,
    private val contentRepository: ContentRepository,
    val tracerManager: TracerManager,
    private val coroutineScope: CoroutineScope,
    private val logger: Logger,
) : BaseViewModel(mindfulTracker) {
    override val screen: Screen = Screen.Player("loading")

    var contentItemsDisposable: Disposable? = null

    /** The activity group of the loaded items; the fragment copies it into the player's state. */
    val serverError = MutableLiveData<ContentActivityGroup>()

    /** The loaded items' activity group, or none when no item is an activity. */
    fun fetchContentActivityGroup(contentItems: Array<ContentItem>, loadedItems: List<ContentItem>): Single<List<ContentActivityGroup>> {
        val activity = loadedItems.filterIsInstance<ActivityVariation>().firstOrNull()
            ?: return Single.just(emptyList())
        return contentRepository.fetchContentActivityGroupIfNotCached(activity.activityGroupId.toString()).map { listOf(it) }
    }

    fun onContentLoaded(groups: List<ContentActivityGroup>) {
        groups.firstOrNull()?.let { serverError.value = it }
    }

    fun onContentLoadError(throwable: Throwable) {
        logger.error(throwable, "Player content could not be loaded")
    }

    override fun onCleared() {
        contentItemsDisposable?.dispose()
        super.onCleared()
    }
}
