/*
 * Binds one expanded moment card in a RecyclerView. The ordinal of the card's frequency enum
 * drives every choice: it picks an icon, a background color, and a title and message from string
 * arrays, with ordinals 0 to 5 handled. ButterKnife.bind in the constructor fills the view, color
 * and drawable fields before bindMoment reads them. A checked state shows which card matches a
 * saved position when the content is personalized.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableLinearLayout;
import com.dravivan.android.ui.components.TextView;


public class ExpandedMomentCardViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public TextView titleTextView;

    public TextView messageTextView;

    public CheckableLinearLayout checkableLinearLayout;

    public RelativeLayout relativeLayout;

    /**
     * Resolved ARGB color values, not resource ids, so they can go straight to
     * GradientDrawable.setColor.
     */
    public int skyD;
    public int aquaD;
    public int periwinkleD;
    public int violetC;
    public int peachD;
    public int yellowC;

    public Drawable icExpandedReactToStress;
    public Drawable icExpandedTechnologyUsage;
    public Drawable icExpandedSpeakToLovedOnes;
    public Drawable icExpandedTimeBeforeBed;
    public Drawable icExpandedAppreciateSurroundings;
    public Drawable icExpandedNone;

    /**
     * Taken from the item view's context once, then read in bindMoment to load the title and
     * message arrays.
     */
    public Resources resources;

    public ExpandedMomentCardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        resources = itemView.getContext().getResources();
    }

    /**
     * position and savedPosition are compared only when isPersonalizedContent is true.
     */
    public void bindMoment(MomentCard momentCard, int position, boolean isPersonalizedContent, int savedPosition) {

        // An ordinal above 5 matches no case, so the image from the holder's last bind stays.
        switch (momentCard.frequency.ordinal()) {
            case 0:
                imageView.setImageDrawable(icExpandedReactToStress);
                break;
            case 1:
                imageView.setImageDrawable(icExpandedTechnologyUsage);
                break;
            case 2:
                imageView.setImageDrawable(icExpandedSpeakToLovedOnes);
                break;
            case 3:
                imageView.setImageDrawable(icExpandedTimeBeforeBed);
                break;
            case 4:
                imageView.setImageDrawable(icExpandedAppreciateSurroundings);
                break;
            case 5:
                imageView.setImageDrawable(icExpandedNone);
                break;
        }

        // Example: position 2 with savedPosition 2 is checked, and any other position is
        // unchecked. When the content is not personalized, the checked state is left as it was.
        if (isPersonalizedContent) {
            if (position == savedPosition) {
                checkableLinearLayout.setChecked(true);
            } else {
                checkableLinearLayout.setChecked(false);
            }
        }

        int colorRes;
        switch (momentCard.frequency.ordinal()) {
            // default falls through to case 0, so an ordinal outside 0 to 5, such as 7, gets skyD.
            default:
            case 0:
                colorRes = skyD;
                break;
            case 1:
                colorRes = aquaD;
                break;
            case 2:
                colorRes = periwinkleD;
                break;
            case 3:
                colorRes = violetC;
                break;
            case 4:
                colorRes = peachD;
                break;
            case 5:
                colorRes = yellowC;
                break;
        }

        ((GradientDrawable) relativeLayout.getBackground()).setColor(colorRes);

        // Only the first six moment types have a title and a message
        String[] titles = resources.getStringArray(R.array.expanded_moment_titles);
        // Both arrays need at least six entries, because ordinals up to 5 are used as indexes.
        int titleIndex = momentCard.frequency.ordinal();
        if (titleIndex <= 5) {
            titleTextView.setText(titles[titleIndex]);
        }
        String[] messages = resources.getStringArray(R.array.expanded_moment_messages);
        int messageIndex = momentCard.frequency.ordinal();
        // Above 5 the message, like the title, keeps its earlier text.
        if (messageIndex <= 5) {
            messageTextView.setText(messages[messageIndex]);
        }
    }

}
