/*
 * Holds the views of one carousel page and sizes the page from the screen width. After binding, it
 * derives a content width and a matching image height. It widens the title and subtitle margins
 * when the content is wider than a threshold. The tileItem and listener fields are read by the
 * click handler in CarouselViewHolder_ViewBinding.
 */
package com.dravivan.android.ui.components.carousel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.ui.components.TextView;

public class CarouselViewHolder extends RecyclerView.ViewHolder {

    @BindColor(R.color.purple_b)
    public int defaultPrimaryColor;
    @BindColor(R.color.pale_d)
    public int defaultSecondaryColor;
    @BindDimen(R.dimen.carousel_margin_threshold)
    public int carouselMarginThreshold;
    @BindDimen(R.dimen.carousel_large_margin)
    public int carouselLargeMargin;
    @BindDimen(R.dimen.carousel_corner_radius)
    public int cornerRadius;
    @BindDimen(R.dimen.carousel_item_side_padding)
    public int sidePadding;

    @BindView(R.id.background_iv)
    public ImageView backgroundImageView;
    @BindView(R.id.title_container_ll)
    public LinearLayout titleContainer;
    @BindView(R.id.title_tv)
    public TextView titleTextView;
    @BindView(R.id.subtitle_tv)
    public TextView subtitleTextView;
    @BindView(R.id.lock_iv)
    public ImageView lockImageView;

    /**
     * Both must be non-null for a click on the page to be reported.
     */
    public CarouselItem tileItem;
    public CarouselAdapter.OnItemClickListener listener;
    public int contentWidth;
    public int imageHeight;

    public CarouselViewHolder(View itemView) {
        super(itemView);
        // Binding must come first because the size math below reads sidePadding, the threshold and
        // the large margin.
        ButterKnife.bind(this, itemView);

        // Example: screen width 1080 and side padding 48 give a content width of 984 and an image
        // height of (int)(984 * 0.66) = 649.
        contentWidth = ViewUtils.screenWidth - (2 * sidePadding);
        imageHeight = (int) (contentWidth * 0.66F);

        // use larger title margins for wide items
        if (contentWidth > carouselMarginThreshold) {
            // The casts need the title container and subtitle to sit directly in a
            // ConstraintLayout. All four margins get the same large value.
            ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) titleContainer.getLayoutParams();
            titleParams.setMargins(carouselLargeMargin, carouselLargeMargin, carouselLargeMargin, carouselLargeMargin);
            titleContainer.setLayoutParams(titleParams);
            ConstraintLayout.LayoutParams subtitleParams = (ConstraintLayout.LayoutParams) subtitleTextView.getLayoutParams();
            subtitleParams.setMargins(carouselLargeMargin, carouselLargeMargin, carouselLargeMargin, carouselLargeMargin);
            subtitleTextView.setLayoutParams(subtitleParams);
        }
    }
}
