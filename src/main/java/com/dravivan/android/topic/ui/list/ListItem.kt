package com.dravivan.android.topic.ui.list

/**
 * A row of the topic screen's list (written from its callers: the topic view model fills it and
 * TopicAdapter shows it): the search row, the topic's description and its content tiles.
 */
sealed class ListItem {
    object Search : ListItem()
    data class Description(val description: String) : ListItem()
    data class Tile(val contentId: String, val title: String) : ListItem()
}
