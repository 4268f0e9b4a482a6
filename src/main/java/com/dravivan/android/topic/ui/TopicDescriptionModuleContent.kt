/*
 * Wraps a list item in a composable lambda that renders its description. The cast throws
 * ClassCastException for any item other than ListItem.Description.
 */
package com.dravivan.android.topic.ui

import androidx.compose.runtime.Composable
import com.dravivan.android.topic.ui.list.ListItem

internal fun topicDescriptionModuleContent(item: ListItem): @Composable () -> Unit = {
    TopicDescriptionModule(
        description = (item as ListItem.Description).description
    )
}
