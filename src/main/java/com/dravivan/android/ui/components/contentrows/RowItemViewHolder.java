/*
 * Fills one tile view: title with an optional lock icon, subtitle, optional content-type label,
 * completion progress and a thumbnail. A locked title is set twice, first with a line count of 0
 * and then, after layout, with the real line count from the TextView, which CenteredImageSpan
 * receives. Progress is a rounded percentage of completed over total items. The thumbnail URL is
 * built from the tile's image id, dimension resources and corner radius, then loaded with a
 * placeholder drawable.
 */
package com.dravivan.android.ui.components.contentrows;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.common.di.HostModule;
import com.dravivan.android.common.widget.CenteredImageSpan;
import com.dravivan.android.core.common.ui.Corners;
import com.dravivan.android.core.common.ui.ImageConfig;
import com.dravivan.android.core.common.ui.ImageUtils;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.ui.components.RoundedProgressBar;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.TileClickListener;

import androidx.core.content.ContextCompat;

/**
 * The listener and the last bound tile are read by the view binding's root click handler.
 */
public class RowItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title_tv)
    public TextView titleTextView;
    @BindView(R.id.subtitle_tv) public TextView subtitleTextView;
    @BindView(R.id.bulletTextView)
    public TextView bulletTextView;
    @BindView(R.id.contentTypeDisplayValueTextView)
    public TextView contentTypeDisplayValueTextView;
    @BindView(R.id.thumbnail_iv) public ImageView thumbnailImageView;
    @BindView(R.id.tile_pb) public RoundedProgressBar progressBar;
    @BindColor(R.color.green_a)
    public int progressColor;
    @BindColor(R.color.periwinkle_c)
    public int progressColorDark;
    @BindColor(R.color.grey_a)
    public int greyA;
    @BindDimen(R.dimen.technique_thumbnail_width)
    public int thumbnailWidth;
    @BindDimen(R.dimen.technique_thumbnail_height)
    public int thumbnailHeight;
    @BindDimen(R.dimen.library_thumbnail_corner_radius)
    public int cornerRadius;
    public TileClickListener listener;
    public ContentTileObject tile;
    public boolean darkTheme;

    public RowItemViewHolder(View itemView, TileClickListener listener, boolean darkTheme) {
        super(itemView);
        this.listener = listener;
        this.darkTheme = darkTheme;
        ButterKnife.bind(this, itemView);
    }

    public void bindTile(ContentTileObject tile) {
        this.tile = tile;

        // set title
        final TextView finalTitleTextView = titleTextView;
        final String title = tile.getTitle();
        final boolean isLocked = tile.isLocked();

        // At this point the TextView may not have laid out the text yet, so 0 is used as the line
        // count.
        setTitleWithLock(finalTitleTextView, title, isLocked, 0);

        if (isLocked) {
            // post runs after the pending layout. The reference check skips the update if the
            // holder has meanwhile been rebound to a different tile, so a stale title never
            // overwrites a newer one.
            finalTitleTextView.post(() -> {
                if (this.tile == tile) {
                    setTitleWithLock(finalTitleTextView, title, isLocked,
                            finalTitleTextView.getLineCount());
                }
            });
        }

        // set subtitle
        subtitleTextView.setText(tile.getSubtitle());

        // set content type
        if(TextUtils.isEmpty(tile.getContentType().trim())) {
            bulletTextView.setVisibility(View.GONE);
            contentTypeDisplayValueTextView.setVisibility(View.GONE);
        }
        else {
            bulletTextView.setVisibility(View.VISIBLE);
            contentTypeDisplayValueTextView.setVisibility(View.VISIBLE);
            contentTypeDisplayValueTextView.setText(tile.getContentTypeDisplayValue());
        }

        // set progress
        final int color = darkTheme ? progressColorDark : progressColor;
        int progressCompleted = 0;
        int itemCountCompleted = this.tile.getItemCountCompleted();
        int itemCountTotal = this.tile.getItemCountTotal();

        // A percentage is computed only when something is completed. For example, 3 of 8 gives
        // 37.5, which rounds to 38; nothing completed leaves 0.
        if(itemCountCompleted > 0) {
            progressCompleted = Math.round((float) itemCountCompleted / itemCountTotal * 100);
        }

        if (progressCompleted > 0) {
            progressBar.setProgressBarValue(progressCompleted);
            progressBar.setProgressBarColor(color);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the row layout the same whether or not there is
            // progress.
            progressBar.setVisibility(View.INVISIBLE);
        }

        // load image
        ImageConfig options = new ImageConfig(false, null, null, null, null, new Corners(cornerRadius));
        String imageUrl = ImageUtils.Companion.generateImageUrl(tile.getImageId(), thumbnailWidth, thumbnailHeight, options,
                new HostModule().provideApiHost());

        // The placeholder drawable is resolved from the item view's context each time a tile is
        // bound.
        ImageUtils.Companion.loadImage(null, null, itemView.getContext(), imageUrl, thumbnailImageView,
                null, null, ContextCompat.getDrawable(itemView.getContext(), R.drawable.image_placeholder));
    }

    /**
     * lineCount is passed to CenteredImageSpan. Callers pass 0 before layout and the real line
     * count after it.
     */
    public void setTitleWithLock(TextView finalTitleTextView, String title, boolean isLocked, int lineCount) {
        CharSequence titleCharSequence = title;

        if (isLocked) {
            SpannableStringBuilder titleWithLock = new SpannableStringBuilder();
            String lockEmptySpace = "  ";  //the first space holds the lock icon, the second pads the title
            titleWithLock.append(lockEmptySpace).append(title);

            // The span covers only index 0, the length 2 minus 1, so only the first space is
            // replaced by the lock drawable, tinted with greyA.
            titleWithLock.setSpan(new CenteredImageSpan(itemView.getContext(), R.drawable.ic_icon_lock_16, lineCount, greyA), 0,
                    lockEmptySpace.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            titleCharSequence = titleWithLock;
        }
        finalTitleTextView.setText(titleCharSequence);
    }
}
