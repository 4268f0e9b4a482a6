package com.dravivan.android.topic.ui

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.TopicContentContractObject
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.topic.ui.list.ListItem
import com.dravivan.android.topic.ui.list.TopicAdapter
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await

/**
 * Backs the topic screen (written from TopicActivity and the Hilt component's constructor): the
 * list is the search row, the topic's description and the tiles of its categories (fetched into
 * the store, and read from it); a tile opens its content info screen, and the player launcher's
 * commands become the screen's events.
 */
class TopicViewModel(
    val state: TopicState,
    private val contentRepository: ContentRepository,
    private val contentTileMapper: ContentTileMapper,
    private val userLanguageRepository: UserLanguageRepository,
    mindfulTracker: MindfulTracker,
    private val dynamicFontManager: DynamicFontManager,
    directToPlayHelperFactory: DirectToPlayHelper.Factory,
    private val logger: Logger,
    private val contentTileDomainMapper: ContentTileDomainMapper,
) : BaseViewModel(mindfulTracker), TopicAdapter.TileClickHandler, TopicAdapter.SearchClickHandler,
    TopicAdapter.ImpressionHandler {

    override val screen: Screen = Screen.Topic(state.topic?.analyticName ?: "topic")

    val playerLauncher: DirectToPlayHelper = directToPlayHelperFactory.create(
        viewModelScope,
        { state.events.value = TopicState.Event.Player(it.arguments) },
        { state.events.value = TopicState.Event.ContentInfo(it.getString("contentId").orEmpty()) },
    )

    private var isTopicViewTracked = false

    init {
        val topic = state.topic
        var header = listOfNotNull(ListItem.Search, topic?.let { ListItem.Description(it.description) })
        state.items.value = header
        if (topic != null) {
            // Each change of the stored categories rebuilds the tiles below the header.
            viewModelScope.safeLaunchLogError(logger) {
                contentRepository.observeTopicCategory(topic.id).asFlow().collect { categories ->
                    state.items.value = header + categories.flatMap { category ->
                        category.contentTiles.map { ListItem.Tile(it.contentId, it.title) }
                    }
                }
            }
            viewModelScope.safeLaunchLogError(logger) {
                val detail = contentRepository.getTopicDetail(topic.id, topic.location.location).subscribeOn(Schedulers.io()).await()
                // A topic handed by its id alone shows the fetched topic's description.
                if (topic.description.isEmpty()) {
                    val tiles = state.items.value.orEmpty().drop(header.size)
                    header = listOf(ListItem.Search, ListItem.Description(detail.topic.description))
                    state.items.value = header + tiles
                }
            }
        }
    }

    override fun onTileClick(tile: ListItem.Tile) {
        state.events.value = TopicState.Event.ContentInfo(tile.contentId)
    }

    override fun onSearchClick() {
        state.events.value = TopicState.Event.SearchHost
    }

    /** The topic's view is tracked once, when its first row is shown. */
    override fun onItemShown(item: ListItem) {
        val topic = state.topic ?: return
        if (isTopicViewTracked) return
        isTopicViewTracked = true
        trackContentContractImpression(
            TopicContentContractObject(
                topicId = topic.id,
                language = userLanguageRepository.userLanguage.longCode,
                contentName = topic.analyticName
            ),
            EventName.TopicView
        )
    }
}
