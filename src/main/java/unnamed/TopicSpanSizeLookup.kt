package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import com.dravivan.android.topic.ui.list.TopicAdapter

/** The topic grid's span of each row, as its adapter gives it (written from TopicActivity). */
class TopicSpanSizeLookup(private val adapter: TopicAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = adapter.getSpanSize(position)
}
