package com.dravivan.android.ui.feature.topic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.internal.core.ui.widgets.list.ListItem;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.library.CategoryObject;
import com.dravivan.android.foundation.domain.library.ContentTileObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The topic screen's list adapter, written from its callers: the screen sets its rows (items) and
 * listens; a category row shows the category's title and tiles, and a tapped tile goes to the listener
 * with the category's id; the subscribe banner's tap goes to the listener (the topic screen) through
 * the banner's binding.
 */
public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface TopicAdapterListener {
        void onContentSelected(ContentTileObject tile, String categoryId);
    }

    public final TopicAdapterListener listener;
    public List<ListItem> items = new ArrayList<>();

    public TopicAdapter(TopicAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ListItem.TYPE_SUB_UPSELL) {
            View view = inflater.inflate(R.layout.item_v2_topic_sub_upsell, parent, false);
            SubUpsellViewHolder holder = new SubUpsellViewHolder(view);
            holder.listener = listener;
            return holder;
        }
        View view = inflater.inflate(R.layout.item_v2_topic_category, parent, false);
        return new CategoryViewHolder(view, listener::onContentSelected);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder row = (CategoryViewHolder) holder;
            CategoryObject category = (CategoryObject) items.get(position).data;
            row.category = category;
            row.titleTextView.setText(category.getTitle());
            row.adapter.items.clear();
            if (category.getContentTileObjects() != null) {
                row.adapter.items.addAll(category.getContentTileObjects());
            }
            row.adapter.notifyDataSetChanged();
        }
    }
}
