package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R
import com.dravivan.android.common.compose.layout.shelves.models.SessionItem

/**
 * The explore list (written from its callers: ExploreViewModel implements its [Handler], and
 * ExploreFragment shows the view model's items with it). Each row is a text row that hands its
 * tap to the handler; a modes row holds one such row per mode, whose tap opens that mode with the
 * same arguments a deep link to it gives. Each bound row is reported as an impression.
 */
class ExploreContent(private val handler: Handler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface Handler {
        fun navigateToMode(args: Bundle)
        fun onUpsellClick()
        fun onTopicClick(topicItem: ExploreItem.TopicItem)
        fun onCollectionItemClick(topicCollection: PodcastTopicCollection)
        fun onGuidedProgramItemClick(sessionItem: SessionItem)
        fun onItemImpression(item: ExploreItem)
    }

    var items: List<ExploreItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        row.removeAllViews()
        when (val item = items[position]) {
            is ExploreItem.TopicItem -> addRow(row, item.topic.name) { handler.onTopicClick(item) }
            ExploreItem.Upsell -> addRow(row, row.context.getString(R.string.explore_upsell_title)) { handler.onUpsellClick() }
            is ExploreItem.PodcastCollection ->
                addRow(row, row.context.getString(item.collection.podcastTopic.topicName)) { handler.onCollectionItemClick(item.collection) }
            is ExploreItem.GuidedProgramItem -> addRow(row, item.sessionItem.title) { handler.onGuidedProgramItemClick(item.sessionItem) }
            is ExploreItem.ModeButtons -> item.buttons.forEach { button ->
                addRow(row, button.modeName) {
                    handler.navigateToMode(
                        bundleOf(
                            "navArgUrl" to button.url,
                            "navArgModeName" to button.modeName,
                            "navArgModeId" to button.modeId,
                            "navArgTheme" to button.theme
                        )
                    )
                }
            }
        }
        handler.onItemImpression(items[position])
    }

    private fun addRow(parent: LinearLayout, text: String, onClick: () -> Unit) {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.explore_item, parent, false) as TextView
        view.text = text
        view.setOnClickListener { onClick() }
        parent.addView(view)
    }
}
