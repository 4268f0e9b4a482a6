package com.dravivan.android.ui.components.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.ui.components.contenttiletray.ContentTileViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The tiles of a category (written from its callers: the category grid holder and the show-all list,
 * which set items); a tap on a tile goes to the listener with the tile's position.
 */
public class CategoryTileAdapter extends RecyclerView.Adapter<ContentTileViewHolder> {

    public List<ContentTileObject> items = new ArrayList<>();
    private final CategoryTileListener listener;
    /** Tiles in the alternate (compact) theme. */
    private final boolean compact;

    public CategoryTileAdapter(CategoryTileListener listener, boolean compact) {
        this.listener = listener;
        this.compact = compact;
    }

    @Override
    public ContentTileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_tray_tile, parent, false);
        ContentTileViewHolder holder = new ContentTileViewHolder(view, null);
        holder.listener = tile -> listener.onTileClicked(tile, holder.getAdapterPosition());
        holder.alternateTheme = compact;
        return holder;
    }

    @Override
    public void onBindViewHolder(ContentTileViewHolder holder, int position) {
        ContentTileObject tile = items.get(position);
        holder.contentTileObject = tile;
        holder.bindTitle(holder.titleTextView, tile);
        holder.bindSubtitle(holder.subtitleTextView, tile);
        holder.bindProgress(holder.tileProgress, holder.tileImageView, tile);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface CategoryTileListener {
        void onTileClicked(ContentTileObject tile, int positionInTray);
    }
}
