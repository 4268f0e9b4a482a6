/*
 * Holds shared binding logic for library tiles. It shows a rounded progress bar from the completed
 * and total item counts, and it builds the subtitle from the item's subtitle and secondary text.
 * It also sets titles with a tinted lock icon for locked items. BaseTileViewHolder_ViewBinding
 * sets the color and corner-radius fields from resources. isAlternate, fixed at construction,
 * picks periwinkle over green or grey.
 */
package com.dravivan.android.ui.feature.library;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.ui.components.RoundedProgressBar;
import com.dravivan.android.ui.components.TextView;

import core.app.main.ui.common.TintedImageSpan;
import core.app.main.ui.feature.library.TileImagePreDrawListener;

public abstract class BaseTileViewHolder extends RecyclerView.ViewHolder {

    public BaseTileViewHolder(View view, boolean isAlternate) {
        super(view);
        this.isAlternate = isAlternate;
    }

    public int cornerRadius;

    public int greenA;

    public int greyA;

    public int periwinkleD;

    public int yellowB;

    public int selectedPosition = -1;
    public boolean isAlternate;


    public void updateProgress(RoundedProgressBar runtimeProgressBar, ImageView icon, ContentTileObject item) {

        // update the progress bar if needed
        int itemCountCompleted = item.getItemCountCompleted();
        int itemCountTotal = item.getItemCountTotal();
        // Rounds the percent to the nearest whole number: 3 of 8 gives 37.5, which rounds to 38.
        // Zero completed skips the division and gives 0. A tiny ratio such as 1 of 300 also rounds
        // to 0, which hides the bar.
        int progress = (itemCountCompleted > 0) ? Math.round(((float) itemCountCompleted / (float) itemCountTotal) * 100) : 0;
        boolean showProgress = (progress > 0);
        if (showProgress) {
            if (isAlternate) {
                runtimeProgressBar.setProgressBarColor(periwinkleD);
            } else {
                runtimeProgressBar.setProgressBarColor(greenA);
            }
            runtimeProgressBar.setProgressBarValue(progress);
            runtimeProgressBar.setVisibility(View.VISIBLE);
        } else {
            runtimeProgressBar.setVisibility(View.GONE);
        }

        String imagePath = item.getImageId();
        // Registers a pre-draw listener on the icon with the progress flag and image id, so its
        // work runs when the icon is about to be drawn.
        icon.getViewTreeObserver().addOnPreDrawListener(new TileImagePreDrawListener(this, icon, showProgress, 0.9423077F, imagePath));
    }

    public void bindSubtitle(TextView subtitle, ContentTileObject item) {
        String typeSubtitle = item.getContentTypeDisplayValue();
        String secondarySubtext = item.getSecondarySubtext();

        // A null secondary text falls back to the content-type value. When that value is empty or
        // null, only the subtitle is shown and the secondary text goes unused.
        if (secondarySubtext == null) {
            secondarySubtext = typeSubtitle;
        }
        if (!TextUtils.isEmpty(typeSubtitle)) {
            subtitle.setText(itemView.getContext().getResources().getString(
                    R.string.content_info_subtitle, item.getSubtitle(), secondarySubtext));
        }
        else {
            subtitle.setText(item.getSubtitle());
        }
    }

    public void bindTitle(TextView title, ContentTileObject item) {
        final String titleText = item.getTitle();
        final boolean hasLock = item.isLocked();

        // Locked titles are set again once the line count is known, so the lock icon can use it
        setTitleWithLock(title, titleText, hasLock, 0);

        if (!hasLock) {
            return;
        }

        // Posting defers the second pass until after layout, when getLineCount reflects the
        // wrapped title.
        title.post(() -> setTitleWithLock(title, titleText, hasLock, title.getLineCount()));
    }

    public void setTitleWithLock(TextView titleView, String text, boolean hasLock, int lineCount) {
        CharSequence content = text;

        if (hasLock) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Adds two leading spaces: the span covers only the first, which the icon replaces,
            // and the second leaves a gap before the text.
            builder.append("  ").append(text);
            int color = isAlternate ? periwinkleD : greyA;
            TintedImageSpan iconSpan = new TintedImageSpan(
                    itemView.getContext(), R.drawable.ic_icon_lock_16, lineCount, color);
            builder.setSpan(iconSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            content = builder;
        }

        titleView.setText(content);
    }
}
