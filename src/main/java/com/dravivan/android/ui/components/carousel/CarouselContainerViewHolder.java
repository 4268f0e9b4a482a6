/*
 * Binds one category row: a title plus a nested Carousel built from the category's featured
 * content. bind turns each ContentTileObject into a CarouselItem and hands the list to the
 * carousel. Each item's text colors come from the tile's label theme or, in dark mode, from fixed
 * dark-mode colors. A click on a carousel page comes back as a position. The listener set in the
 * constructor maps it to the same featured tile and reports it to the CategoryClickHandler with
 * the category id.
 */
package com.dravivan.android.ui.components.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.library.CategoryCarouselObject;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.categories.CategoryClickHandler;

import java.util.ArrayList;

public class CarouselContainerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title_tv)
    public TextView title;
    @BindView(R.id.carousel)
    public Carousel carousel;
    public CategoryCarouselObject carouselObject;
    public boolean darkMode;

    @BindColor(R.color.purple_b)
    public int purpleB;
    @BindColor(R.color.pale_d)
    public int paleD;
    @BindColor(R.color.pale_c)
    public int paleC;
    @BindColor(R.color.midnight_d)
    public int midnightD;
    @BindColor(R.color.periwinkle_d)
    public int periwinkleD;

    /**
     * darkMode is fixed for the holder's lifetime and read on every bind.
     */
    public CarouselContainerViewHolder(View itemView, CategoryClickHandler categoryHandler, boolean darkMode) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.darkMode = darkMode;

        // carouselObject is read at click time, so the listener follows the latest bind. Clicks
        // before any bind are ignored, as are positions outside the featured list, including
        // RecyclerView.NO_POSITION (-1).
        carousel.setListener(position -> {
            if (carouselObject != null && position >= 0 && position < carouselObject.getFeaturedContent().size()) {
                ContentTileObject content = carouselObject.getFeaturedContent().get(position);
                categoryHandler.onTileClick(content, carouselObject.getCategoryObject().getId());
            }
        });
    }

    public void bind(CategoryCarouselObject carouselObject) {
        this.carouselObject = carouselObject;
        ArrayList<CarouselItem> carouselItems = new ArrayList<>();
        for (ContentTileObject contentTileObject : carouselObject.getFeaturedContent()) {
            int primaryTextColor, secondaryTextColor;
            String subtitle = contentTileObject.getSubtitle() + " • " + contentTileObject.getContentTypeDisplayValue();
            // A null label theme counts as light. Only the exact string "DARK" swaps the colors,
            // giving paleD over purpleB instead of purpleB over paleD.
            final boolean isDarkThemeLabel = contentTileObject.getLabelColorTheme() != null && contentTileObject.getLabelColorTheme().equals("DARK");
            primaryTextColor = isDarkThemeLabel ? paleD : purpleB;
            secondaryTextColor = isDarkThemeLabel ? purpleB : paleD;
            // Dark mode overrides both colors for every tile. The title color is set here inside
            // the loop, so with no featured content it stays as it was.
            if (darkMode) {
                title.setTextColor(periwinkleD);
                primaryTextColor = paleC;
                secondaryTextColor = midnightD;
            }
            carouselItems.add(new CarouselItem(contentTileObject.getTitle(),
                    subtitle,
                    contentTileObject.getHeaderImageId(),
                    primaryTextColor,
                    secondaryTextColor,
                    contentTileObject.isLocked()));
        }
        // Dark mode goes to the carousel before the items because setCarouselItems reads it for
        // the indicator colors.
        carousel.setIsDarkModeEnabled(darkMode);
        carousel.setCarouselItems(carouselItems);
        title.setText(carouselObject.getCategoryObject().getTitle());
    }
}
