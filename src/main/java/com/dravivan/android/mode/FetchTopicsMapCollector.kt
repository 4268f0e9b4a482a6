/*
 * Flow collector that wraps each emitted topic list in a TopicModeModuleItem titled with the
 * more_to_explore string, then forwards it. The value must be a List<Topic>; both generic casts
 * are unchecked.
 */
package com.dravivan.android.mode

import com.dravivan.android.core.common.R
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleItem
import com.dravivan.android.topic.ui.models.Topic
import kotlinx.coroutines.flow.FlowCollector

class FetchTopicsMapCollector<T>(private val upstream: FlowCollector<T>, private val viewModel: ModeViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        upstream.emit(value = TopicModeModuleItem(title = viewModel.stringProvider(R.string.more_to_explore),
            topics = value as List<Topic>) as T)
    }
}
