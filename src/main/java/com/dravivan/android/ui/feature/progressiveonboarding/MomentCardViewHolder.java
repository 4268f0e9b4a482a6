/*
 * Binds one collapsed moment card in a RecyclerView. The ordinal of the card's frequency enum
 * picks both a background image and a label string, with ordinals 0 to 5 handled. ButterKnife.bind
 * in the constructor fills the views and the six drawables before bindMoment runs. Unlike the
 * expanded card, bindMoment sets no checked state or color, so callers handle selection elsewhere.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableLinearLayout;
import com.dravivan.android.ui.components.TextView;


public class MomentCardViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public TextView typeTextView;

    public CheckableLinearLayout checkableLinearLayout;

    public FrameLayout frameLayout;

    public Drawable reactToStressBackground;
    public Drawable technologyUsageBackground;
    public Drawable speakToLovedOnesBackground;
    public Drawable timeBeforeBedBackground;
    public Drawable appreciateSurroundingsBackground;
    public Drawable noneBackground;

    public MomentCardViewHolder(View itemView) {
        super(itemView);
        // Fills the views and the six background drawables; bindMoment reads them, so this must
        // run first.
        ButterKnife.bind(this, itemView);
    }

    public void bindMoment(MomentCard momentCard) {

        // Each case from 0 to 5 has its own drawable. A larger ordinal matches nothing, so the
        // image from the holder's last bind stays.
        switch (momentCard.frequency.ordinal()) {
            case 0:
                imageView.setImageDrawable(reactToStressBackground);
                break;
            case 1:
                imageView.setImageDrawable(technologyUsageBackground);
                break;
            case 2:
                imageView.setImageDrawable(speakToLovedOnesBackground);
                break;
            case 3:
                imageView.setImageDrawable(timeBeforeBedBackground);
                break;
            case 4:
                imageView.setImageDrawable(appreciateSurroundingsBackground);
                break;
            case 5:
                imageView.setImageDrawable(noneBackground);
                break;
        }

        // Same ordinal order as the image switch, so for example ordinal 3 pairs
        // timeBeforeBedBackground with how_i_spend_time_before_bed. Above 5 the label keeps its
        // earlier text.
        switch (momentCard.frequency.ordinal()) {
            case 0:
                typeTextView.setText(R.string.how_i_react_to_stress);
                break;
            case 1:
                typeTextView.setText(R.string.how_often_i_use_technology);
                break;
            case 2:
                typeTextView.setText(R.string.how_i_speak_to_loved_ones);
                break;
            case 3:
                typeTextView.setText(R.string.how_i_spend_time_before_bed);
                break;
            case 4:
                typeTextView.setText(R.string.how_i_appreciate_surroundings);
                break;
            case 5:
                typeTextView.setText(R.string.none_of_these);
                break;
        }
    }
}
