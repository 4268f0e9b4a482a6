/*
 * Shows one category as a title above a grid of content tiles. The constructor binds the views,
 * then creates a CategoryTileAdapter that reports tile clicks back to this holder. It adds 4 dp
 * spacing between tiles, sizes the grid from the screen width, and makes the grid absorb every
 * touch. A tile click goes to the click handler along with the id of the holder's current
 * category, so category must be set before any click can arrive.
 */
package com.dravivan.android.ui.components.categories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.core.common.extensions.ViewExtensionsKt;
import com.dravivan.android.foundation.domain.library.CategoryObject;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.ui.components.BaseTileViewHolder;
import com.dravivan.android.ui.components.GridAutofitLayoutManager;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.categories.CategoryTileAdapter.CategoryTileListener;

import unnamed.SpacingItemDecoration;

public class GridCategoriesViewHolder extends BaseTileViewHolder implements CategoryTileListener {
    @BindView(R.id.category_title_tv) public TextView titleTextView;
    @BindView(R.id.content_rv) public RecyclerView contentTrayRecyclerView;
    @BindColor(R.color.periwinkle_d) public int darkTitleColor;
    public CategoryClickHandler clickHandler;
    public CategoryTileAdapter adapter;
    public CategoryObject category;
    public boolean compact;

    /**
     * compact is handed to the base class and stored on this holder before the adapter is built,
     * because the adapter constructor reads this.compact.
     */
    public GridCategoriesViewHolder(View itemView, CategoryClickHandler clickHandler, boolean compact) {
        super(itemView, compact);
        this.clickHandler = clickHandler;
        this.compact = compact;
        ButterKnife.bind(this, itemView);
        if (adapter == null) {
            // The 4 dp gap is converted to pixels through the item view's context, so the spacing
            // follows the device density.
            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(ViewExtensionsKt.dpToPxOf(4f,
                    itemView.getContext()));
            adapter = new CategoryTileAdapter(this, this.compact);
            contentTrayRecyclerView.setAdapter(adapter);
            contentTrayRecyclerView.addItemDecoration(spacingItemDecoration);

            double availableWidth;
            // Width hint for the grid: half of what is left after subtracting 200 from the screen
            // width. For example, a width of 1080 gives 880, and the cast truncates 440.0 to 440,
            // which is passed to GridAutofitLayoutManager.
            availableWidth = ViewUtils.screenWidth - 200;
            int guidedStepWidth = (int) (availableWidth * 0.5);

            RecyclerView.LayoutManager layoutManager = new GridAutofitLayoutManager(itemView.getContext(), guidedStepWidth);
            contentTrayRecyclerView.setLayoutManager(layoutManager);
            // With nested scrolling off, the grid does not take part in nested scrolling with its
            // parent.
            contentTrayRecyclerView.setNestedScrollingEnabled(false);
            // consume every touch event on the grid
            contentTrayRecyclerView.setOnTouchListener((v, event) -> true);
        }
    }

    @Override
    public void onTileClicked(ContentTileObject tile, int positionInTray) {
        // category is dereferenced here, so a click before category is assigned throws a
        // NullPointerException.
        clickHandler.onTileClick(tile, category.getId());
    }

}
