package com.dravivan.android.topic.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.common.extensions.NetworkState
import com.dravivan.android.core.common.base.MutableEventLiveData
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.content.models.TopicLocation
import com.dravivan.android.topic.ui.list.ListItem
import com.dravivan.android.topic.ui.models.Topic
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The topic screen's state (written from TopicActivity and the Hilt component, which builds it
 * with the main dispatcher): the topic of the "topic" argument, or the one its "topicId" argument
 * names (whose details the view model fetches), its list, whether the list is scrolled, the
 * network state and the one-off events that leave the page.
 */
class TopicState(val mainDispatcher: CoroutineDispatcher, savedStateHandle: SavedStateHandle) {
    val topic: Topic? = savedStateHandle["topic"]
        ?: savedStateHandle.get<String>("topicId")?.let { Topic(it, "", null, "", "", "", "", "", "", "", TopicLocation(), 0, "") }
    val items = MutableLiveData<List<ListItem>>(emptyList())
    val isScrolled = MutableLiveData(false)
    val networkState = MutableEventLiveData<NetworkState?>()
    val events = SingleLiveEvent<Event>()

    sealed class Event {
        data class Player(val args: Bundle) : Event()
        data class ContentInfo(val contentId: String) : Event()
        data class ContentInfoDetails(
            val contentId: String,
            val btnSaveVisible: Boolean,
            val imagePath: String?,
            val colorHighlight: String?,
            val colorPrimaryHighlight: String?,
            val currentCourseId: String?,
            val category: String?,
        ) : Event()
        object ShowLoading : Event()
        object HideLoading : Event()
        object SearchHost : Event()
    }
}
