package com.dravivan.android.mode.modules.topic.data

import com.dravivan.android.mode.modules.ModeModuleContentModel
import com.dravivan.android.topic.ui.models.Topic

/**
 * The topics section of a mode: its title and the topics in their order.
 */
data class TopicModeModuleItem(
    val title: String,
    val topics: List<Topic>
) : ModeModuleContentModel
