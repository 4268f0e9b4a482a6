/*
 * Shows one content category in the library as a title and a horizontal tray of tiles, and
 * forwards tile taps to the host fragment together with the category's name. The constructor binds
 * the views, then builds the tray's adapter and layout manager with this holder as the tile
 * callback. The caller must assign category before any tile is tapped.
 */
package com.dravivan.android.ui.feature.library;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravivan.android.ui.components.TextView;

import com.app.core.data.content.model.ContentCategory;
import com.app.core.data.content.model.ContentItem;
import com.app.core.ui.common.callback.ContentTileCallback;
import com.app.core.ui.common.adapter.ContentTrayAdapter;
import com.app.core.ui.feature.library.LibraryNavigation;

public class LibraryViewHolder extends BaseTileViewHolder implements ContentTileCallback {

    public TextView titleTextView;

    public RecyclerView contentTrayRecyclerView;

    public FrameLayout showAllButton;

    public TextView showAllTextView;

    public LibraryNavigation.LibraryFragmentHost fragment;
    public ContentCategory category;
    public ContentTrayAdapter contentTrayAdapter;

    public LibraryViewHolder(View itemView, LibraryNavigation.LibraryFragmentHost fragment) {
        super(itemView, false);
        this.fragment = fragment;
        ButterKnife.bind(this, itemView);
        // Runs after bind, which must already have set contentTrayRecyclerView; the adapter
        // receives this holder as its tile callback.
        if (contentTrayAdapter == null) {
            contentTrayAdapter = new ContentTrayAdapter(this, false);
            contentTrayRecyclerView.setAdapter(contentTrayAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            contentTrayRecyclerView.setLayoutManager(linearLayoutManager);
            // With nested scrolling off and a touch listener that returns true, the tray never
            // handles touches itself, so it cannot be scrolled sideways.
            contentTrayRecyclerView.setNestedScrollingEnabled(false);
            contentTrayRecyclerView.setOnTouchListener((v, event) -> true);
            contentTrayAdapter.setItemLimit(2);
        }
    }

    @Override
    public void onContentTileClicked(ContentItem item) {
        // Reads category at click time, so a tap before it is assigned throws
        // NullPointerException.
        fragment.forwardContentSelection(item, category.name);
    }
}
