/*
 * A FrameLayout card that shows one of four sleep frequencies, chosen by an integer XML attribute,
 * with a matching label and background illustration. Every constructor hands off to
 * initAttributes. It reads the type, inflates the card layout into this view, binds the child
 * views and sets the text and image for the type. It then gives both items of the stroke layout's
 * foreground selector the same stroke width in the bound primary color. select() later only marks
 * the stroke layout checked.
 */
package com.dravivan.android.ui.feature.sleepcoach.sleepfrequency;


import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableFrameLayout;
import com.dravivan.android.ui.components.TextView;

import com.dravivan.android.core.common.extensions.ViewExtensionsKt;

public class SleepCoachFrequencyCardView extends FrameLayout {

    @BindView(R.id.background_iv)
    public ImageView backgroundImageView;

    @BindView(R.id.foreground_iv)
    public ImageView foregroundImageView;

    @BindView(R.id.stroke_fl)
    public CheckableFrameLayout strokeFrameLayout;

    @BindColor(R.color.indigo_c)
    public int primaryColor;
    @BindView(R.id.type_tv)
    public TextView typeTextView;
    @BindView(R.id.solid_cv)
    public CardView solidCardView;

    /**
     * Card type read from the first styleable attribute. The values 0, 1, 2 and 3 pick the rarely,
     * sometimes, often and every-night resources, and a missing attribute gives 0.
     */
    public int frequencyType;

    public SleepCoachFrequencyCardView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public SleepCoachFrequencyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public SleepCoachFrequencyCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * The steps must run in this order. The type has to be known before the switches, and the
     * views must be inflated and bound before typeTextView, backgroundImageView and
     * strokeFrameLayout are used. With attrs null the styled array holds no values, so the type
     * falls back to 0.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SleepCoachFrequencyCardView);

        try {
            frequencyType = attributes.getInteger(0, 0);
        } finally {
            // Recycled in finally so the TypedArray is released even if the read throws.
            attributes.recycle();
        }

        // With this view as the root, the inflated layout is attached as its children and the root
        // is returned.
        View view = inflate(getContext(), R.layout.card_frequency_sleep_coach, this);

        ButterKnife.bind(view, view);

        // Starts as the sometimes string, so a type outside 0 to 3, such as 5, shows the sometimes
        // label.
        int frequencyStringResourceId = R.string.frequency_sometimes;
        switch (frequencyType) {
            case 0:
                frequencyStringResourceId = R.string.frequency_rarely;
                break;
            case 1:
                frequencyStringResourceId = R.string.frequency_sometimes;
                break;
            case 2:
                frequencyStringResourceId = R.string.frequency_often;
                break;
            case 3:
                frequencyStringResourceId = R.string.frequency_every_night;
        }
        typeTextView.setText(frequencyStringResourceId);

        // The fallback here is the 0-1 illustration, so a type such as 5 pairs the sometimes label
        // with this image.
        int backgroundImageResourceId = R.drawable.times_0_1_background_illustration;
        switch (frequencyType) {
            case 0:
                backgroundImageResourceId = R.drawable.times_0_1_background_illustration;
                break;
            case 1:
                backgroundImageResourceId = R.drawable.times_2_3_background_illustration;
                break;
            case 2:
                backgroundImageResourceId = R.drawable.times_4_6_background_illustration;
                break;
            case 3:
                backgroundImageResourceId = R.drawable.times_everynight_background_illustration;
        }
        backgroundImageView.setImageResource(backgroundImageResourceId);

        // mutate() comes first so the stroke edits below stay with this card's drawable and don't
        // reach other views built from the same selector resource. The foreground must be a
        // StateListDrawable or the cast throws.
        StateListDrawable normalDrawable = (StateListDrawable) ((StateListDrawable) strokeFrameLayout.getForeground()).mutate();
        DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) normalDrawable.getConstantState();
        // The selector must list exactly two GradientDrawable items, checked first and pressed
        // second. Another order swaps them, and another item type fails the casts.
        Drawable[] drawableItems = drawableContainerState.getChildren();
        GradientDrawable checkedDrawable = (GradientDrawable) drawableItems[0];
        GradientDrawable defaultDrawable = (GradientDrawable) drawableItems[1];

        // The width is 2 dp passed through dpToPxOf for this view's context.
        int strokeWidthInPx = ViewExtensionsKt.dpToPxOf(2.0f, getContext());
        // Both items get the same width and color, so the stroke itself looks the same in either
        // state.
        checkedDrawable.setStroke(strokeWidthInPx, primaryColor);
        defaultDrawable.setStroke(strokeWidthInPx, primaryColor);
    }

    /**
     * Sets the stroke layout to checked; this class has no call that unchecks it.
     */
    public void select() {
        strokeFrameLayout.setChecked(true);
    }
}
