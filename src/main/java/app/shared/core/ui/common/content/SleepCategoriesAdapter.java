/*
 * Turns the items list into rows: each bind sets the category name as the row title and rebuilds
 * the row's tile strip from scratch, one inflated TextView per content item. A tile tap passes
 * that item and its category id to the listener. The text colour is fixed by darkTheme at
 * construction. The item count is the list's size.
 */
package app.shared.core.ui.common.content;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;

import app.shared.core.data.model.content.ContentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The sleep categories list, written from its screen (which sets its items): one row per category, its name over
 * its content tiles; a tile tap goes to the listener with the category's id. On a dark screen the texts are light.
 */
public class SleepCategoriesAdapter extends RecyclerView.Adapter<SleepCategoriesAdapter.CategoryViewHolder> {
    public final ContentClickListener listener;
    public final boolean darkTheme;
    /**
     * Nothing here calls a notify method, so a caller that replaces this list must notify the
     * adapter itself before the rows change.
     */
    public List<SleepCategoryItem> items = new ArrayList<>();

    public SleepCategoriesAdapter(ContentClickListener listener, boolean darkTheme) {
        this.listener = listener;
        this.darkTheme = darkTheme;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        SleepCategoryItem category = items.get(position);
        // This is worked out once per bind and used for the title and every tile: white when
        // darkTheme is set, otherwise black.
        int textColor = darkTheme ? Color.WHITE : Color.BLACK;
        holder.title.setText(category.name);
        holder.title.setTextColor(textColor);
        // Recycled holders still hold the tiles of the category they showed last. If a row with 3
        // tiles were rebound to a category with 2 without this clear, it would show 5.
        holder.tiles.removeAllViews();
        for (ContentItem item : category.items) {
            // The view is inflated unattached so it gets the strip's layout params and is then
            // added explicitly. The cast needs the tile layout's root to be a TextView.
            TextView tile = (TextView) LayoutInflater.from(holder.itemView.getContext())
                    .inflate(R.layout.item_sleep_category_tile, holder.tiles, false);
            tile.setText(item.title);
            tile.setTextColor(textColor);
            // The lambda captures this bind's item and category id, so a recycled row reports what
            // it shows now.
            tile.setOnClickListener(view -> listener.onContentClicked(item, category.id));
            holder.tiles.addView(tile);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final LinearLayout tiles;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.category_title_tv);
            tiles = itemView.findViewById(R.id.category_tiles_ll);
        }
    }
}
