package com.dravivan.android.ui.components;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;

import com.dravivan.android.R;
import com.dravivan.android.common.widget.CenteredImageSpan;
import com.dravivan.android.foundation.domain.library.ContentTileObject;

/**
 * Base holder for content tiles. The colour and dimension fields are filled by
 * BaseTileViewHolder_ViewBinding. alternateTheme selects periwinkle accents instead of green and
 * grey.
 */
public abstract class BaseTileViewHolder extends RecyclerView.ViewHolder {

    @BindColor(R.color.periwinkle_d) public int periwinkleD;
    @BindColor(R.color.green_a) public int greenA;
    @BindColor(R.color.grey_a) public int greyA;
    @BindDimen(R.dimen.library_thumbnail_corner_radius) public int cornerRadius;
    public int stateIndex = -1;
    public boolean alternateTheme;

    public BaseTileViewHolder(View itemView, boolean isAlternateTheme) {
        super(itemView);
        this.alternateTheme = isAlternateTheme;
    }

    /**
     * Shows the completion progress and sets up the image once it is about to be drawn
     *
     * @param progress The progress bar to update with progress
     * @param contentImage The image to set up before drawing
     * @param item The ContentTileObject with which to pull data
     */
    public void bindProgress(RoundedProgressBar progress, ImageView contentImage, ContentTileObject item) {

        int completed = item.getItemCountCompleted();
        int total = item.getItemCountTotal();
        // Rounded whole percent, e.g. 1 of 3 completed gives 33.3, which rounds to 33. Nothing
        // completed gives 0 without dividing.
        int percentProgress = (completed > 0) ? Math.round(((float)completed / total) * 100) : 0;
        // A rounded 0 hides the bar. The same flag is also handed to the pre-draw listener below.
        boolean visibility = percentProgress > 0;
        if (visibility) {
            if (alternateTheme) {
                progress.setProgressBarColor(periwinkleD);
            } else {
                progress.setProgressBarColor(greenA);
            }
            progress.setProgressBarValue(percentProgress);
            progress.setVisibility(View.VISIBLE);
        } else {
            progress.setVisibility(View.GONE);
        }

        String imageUrl = item.getImageId();
        ViewTreeObserver vto = contentImage.getViewTreeObserver();
        // A new listener is added to the image's observer on every bind.
        vto.addOnPreDrawListener(new TileImagePreDrawListener(
                this,
                contentImage,
                visibility,
                0.9423077F,
                imageUrl
        ));
    }

    /**
     * Binds subtitle to the text view
     *
     * @param textView The text view to appear below title
     * @param item The ContentTileObject with which to pull data
     */
    public void bindSubtitle(TextView textView, ContentTileObject item) {

        String subType = item.getContentTypeDisplayValue();
        String secondarySubtext = item.getSecondarySubtext();
        // Only null falls back to the content type. An empty secondary subtext is kept as is.
        secondarySubtext = secondarySubtext == null ? subType : secondarySubtext;

        // With no content type display value, only the subtitle is shown and any secondary subtext
        // is dropped.
        if (!TextUtils.isEmpty(subType)) {
            textView.setText(itemView.getContext().getResources().getString(
                    R.string.content_info_subtitle,
                    item.getSubtitle(),
                    secondarySubtext));
        } else {
            textView.setText(item.getSubtitle());
        }
    }

    /**
     * Binds title and locked icon to the text view
     *
     * @param title The text view to bind the title to
     * @param item The ContentTileObject with which to pull data
     */
    public void bindTitle(TextView title, ContentTileObject item) {

        final String titleText = item.getTitle();
        final boolean isLocked = item.isLocked();
        // The line count is unknown before layout, so the first pass uses 0. The posted pass
        // re-sets the text with the real count once the TextView has laid out.
        setTitleWithLock(title, titleText, isLocked, 0);

        if (isLocked) {
            title.post(() -> setTitleWithLock(title, titleText, isLocked, title.getLineCount()));
        }
    }

    /**
     * Places a padlock icon in lieu of a space before the title
     *
     * @param title The TextView displaying the title
     * @param titleText The string to display as the title
     * @param isLocked Whether the padlock will show
     * @param lines The number of lines in the title, passed to the padlock span
     */
    public void setTitleWithLock(TextView title, String titleText, boolean isLocked, int lines) {

        CharSequence titleToSet = titleText;

        if (isLocked) {
            SpannableStringBuilder tempTitle = new SpannableStringBuilder();
            // The span covers only index 0, so the first space is drawn as the padlock and the
            // second stays as the gap before the title.
            tempTitle.append("  ").append(titleText); // Empty for correct padlock placement, appended title

            // The padlock tint follows the theme.
            int titleColor = (alternateTheme) ? periwinkleD : greyA;

            tempTitle.setSpan(
                    new CenteredImageSpan(
                            itemView.getContext(),
                            R.drawable.ic_icon_lock_16,
                            lines,
                            titleColor),
                    0, 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );

            titleToSet = tempTitle;
        }

        title.setText(titleToSet);
    }
}
