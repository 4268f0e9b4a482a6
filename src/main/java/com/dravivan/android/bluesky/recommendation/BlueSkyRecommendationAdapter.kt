/*
 * Shows the recommendation rows that the adapter receives as RecommendationListItem lists, diffing
 * each new list against the old one. getItemViewType turns each row's subtype into one of three
 * constants, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the
 * holder's binding back by the same subtype. Header rows get their texts from resource ids, and
 * tile rows send taps to the view model's onContentClicked.
 */
package com.dravivan.android.bluesky.recommendation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dravivan.android.databinding.BlueSkyRecommendationContentItemBinding
import com.dravivan.android.databinding.BlueSkyRecommendationContentLoadingItemBinding
import com.dravivan.android.databinding.BlueSkyRecommendationTextItemBinding

/** The recommendations' rows: the header text, then a loading row or a tile for each content. */
class BlueSkyRecommendationAdapter(
    private val viewModel: BlueSkyRecommendationViewModel,
) : ListAdapter<RecommendationListItem, BlueSkyRecommendationAdapter.ViewHolder>(DIFF) {

    /**
     * The binding is kept as the common ViewBinding type. The casts in onBindViewHolder hold only
     * because view type and item subtype are matched one to one.
     */
    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * This is exhaustive over the sealed rows, so a new row type needs a constant here and a
     * branch in both methods below.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is RecommendationListItem.Text -> TEXT
        is RecommendationListItem.Loading -> LOADING
        is RecommendationListItem.Content -> CONTENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            when (viewType) {
                TEXT -> BlueSkyRecommendationTextItemBinding.inflate(inflater, parent, false)
                // Any other view type, CONTENT included, falls to the content tile layout.
                LOADING -> BlueSkyRecommendationContentLoadingItemBinding.inflate(inflater, parent, false)
                else -> BlueSkyRecommendationContentItemBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is RecommendationListItem.Text -> (holder.binding as BlueSkyRecommendationTextItemBinding).apply {
                recommendationHeader.setText(item.recommendation.headerTextId)
                recommendationBody.setText(item.recommendation.bodyTextId)
            }
            is RecommendationListItem.Content -> (holder.binding as BlueSkyRecommendationContentItemBinding).apply {
                contentTitle.text = item.tile.title
                contentSubtitle.text = item.tile.subTitle
                // This is set on every bind, so a recycled row reports the tile it shows now, not
                // the one it was first bound to.
                root.setOnClickListener { viewModel.onContentClicked(item.tile) }
            }
            is RecommendationListItem.Loading -> Unit
        }
    }

    private companion object {
        const val TEXT = 0
        const val LOADING = 1
        const val CONTENT = 2

        val DIFF = object : DiffUtil.ItemCallback<RecommendationListItem>() {
            // Both checks use equality. A Loading row never equals the Content row that replaces
            // it, so the diff removes the one and inserts the other, while an unchanged header
            // Text row stays in place.
            override fun areItemsTheSame(oldItem: RecommendationListItem, newItem: RecommendationListItem) = oldItem == newItem
            override fun areContentsTheSame(oldItem: RecommendationListItem, newItem: RecommendationListItem) = oldItem == newItem
        }
    }
}
