package com.dravivan.android.topic.data

import com.dravivan.android.topic.ui.models.Topic

/**
 * Orders topics for explore by their ordinal number, lowest first.
 */
class TopicSortComparator<T : Topic> : Comparator<T> {
    override fun compare(first: T, second: T): Int = first.ordinalNumber.compareTo(second.ordinalNumber)
}
