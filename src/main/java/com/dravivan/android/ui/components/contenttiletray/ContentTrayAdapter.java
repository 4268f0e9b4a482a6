package com.dravivan.android.ui.components.contenttiletray;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.ui.components.TileClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The tiles of a content tray (written from its caller, the tray holder, which fills items and may
 * put nulls in it as empty placeholder tiles); a tap on a tile goes to the listener.
 */
public class ContentTrayAdapter extends RecyclerView.Adapter<ContentTileViewHolder> {

    public final List<ContentTileObject> items = new ArrayList<>();
    private final TileClickListener listener;

    public ContentTrayAdapter(TileClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ContentTileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_tray_tile, parent, false);
        return new ContentTileViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ContentTileViewHolder holder, int position) {
        ContentTileObject tile = items.get(position);
        holder.contentTileObject = tile;
        if (tile == null) {
            // placeholder: an empty tile that takes no click
            holder.titleTextView.setText(null);
            holder.subtitleTextView.setText(null);
            holder.tileProgress.setVisibility(View.GONE);
            holder.tileImageView.setImageDrawable(null);
            return;
        }
        holder.bindTitle(holder.titleTextView, tile);
        holder.bindSubtitle(holder.subtitleTextView, tile);
        holder.bindProgress(holder.tileProgress, holder.tileImageView, tile);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The tray's display mode as its holder sets it (the topic screen's category rows set 2); the tiles keep one layout. */
    public int displayMode;

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
