/*
 * Holds one category row: a title, a show-all control and a horizontal tray of content tiles. The
 * constructor binds the views, then wires a ContentTrayAdapter that reports tile taps back to this
 * holder. The holder forwards each tap, with the current category's id, to the
 * CategoryClickHandler. The category field must therefore be set before any tile can be tapped.
 */
package com.dravivan.android.ui.feature.topic;

import com.dravivan.android.ui.components.TileClickListener;
import com.dravivan.android.ui.components.categories.CategoryClickHandler;
import com.dravivan.android.ui.components.contenttiletray.ContentTrayAdapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.library.CategoryObject;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.ui.components.BaseTileViewHolder;
import com.dravivan.android.ui.components.TextView;

public class CategoryViewHolder extends BaseTileViewHolder implements TileClickListener {

    @BindView(R.id.category_title_tv)
    public TextView titleTextView;
    @BindView(R.id.show_all_tv)
    public TextView showAllTextView;
    @BindView(R.id.show_all_btn)
    public FrameLayout showAllButton;
    @BindView(R.id.content_rv)
    public RecyclerView contentTrayRecyclerView;

    public CategoryObject category;
    public CategoryClickHandler clickListener;

    public ContentTrayAdapter adapter;

    public CategoryViewHolder(View itemView, CategoryClickHandler clickListener) {
        super(itemView, false);

        this.clickListener = clickListener;

        // Binding has to come before the tray setup below, because that setup uses
        // contentTrayRecyclerView, which is null until bound.
        ButterKnife.bind(this, itemView);

        // adapter is always null in a fresh constructor, so this block runs exactly once per
        // holder.
        if (adapter == null) {
            adapter = new ContentTrayAdapter(this);
            contentTrayRecyclerView.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            contentTrayRecyclerView.setLayoutManager(layoutManager);
            contentTrayRecyclerView.setNestedScrollingEnabled(false);
            // The touch listener reports every event as consumed, so the tray's own onTouchEvent,
            // which drives its scrolling, is not called for events that reach the listener.
            contentTrayRecyclerView.setOnTouchListener(CategoryViewHolder::consumeTouch);
            adapter.setDisplayMode(2);
        }

    }

    @Override
    public void onTileClicked(ContentTileObject item) {
        // Throws NullPointerException if category was never assigned to this holder.
        clickListener.onTileClick(item, this.category.getId());
    }

    public static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }
}
