/*
 * Draws one selectable session card whose title, description, background art and label depend on a
 * cast type read from a layout attribute: 0, 1 or 2, with any other value shown as 2. Every
 * constructor calls initialize, which reads the type, inflates the card layout into this view,
 * binds its views and colors, fills texts and images, and sets the stroke on the stroke frame's
 * foreground selector. select() checks that frame, which marks the card as chosen.
 */
package com.dravivan.android.ui.feature.sleeponboarding.ready;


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
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableFrameLayout;
import com.dravivan.android.ui.components.TextView;

import com.dravivan.android.core.common.extensions.ViewExtensionsKt;

public class SleepSessionCardView extends FrameLayout {
    @BindColor(R.color.pale_d)
    public int textColor;
    @BindColor(R.color.indigo_c)
    public int backgroundColor;
    @BindColor(R.color.purple_b)
    public int playColor;
    @BindView(R.id.type_tv)
    public TextView typeTextView;
    @BindView(R.id.description_tv)
    public TextView descriptionTextView;
    @BindView(R.id.background_iv)
    public ImageView backgroundImageView;
    @BindView(R.id.foreground_iv)
    public ImageView foregroundImageView;
    @BindView(R.id.stroke_fl)
    public CheckableFrameLayout strokeFrameLayout;
    @BindView(R.id.solid_cv)
    public CardView solidCardView;
    @BindView(R.id.label_fl)
    public FrameLayout labelFrameLayout;
    @BindView(R.id.label_tv)
    public TextView labelTextView;
    @BindView(R.id.circle_iv)
    public ImageView circleImageView;
    @BindView(R.id.play_iv)
    public ImageView playImageView;
    /**
     * Type read in initialize: 0 female, 1 male, 2 music; it is set once and not changed later.
     */
    public int castType;

    /**
     * Cards created in code get no attributes, so castType falls back to 0.
     */
    public SleepSessionCardView(Context context) {
        super(context);
        initialize(context, null);
    }

    public SleepSessionCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public SleepSessionCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    public final void initialize(Context context, AttributeSet attrs) {
        // With null attrs the array holds only defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SleepSessionCardView);

        try {
            // Index 0 is the only attribute read; when it is absent the default 0 applies, so a
            // card without it shows the female content.
            castType = typedArray.getInteger(0, 0);
        } finally {
            // Recycled in finally so the array is returned even if the read throws.
            typedArray.recycle();
        }

        // Passing this as root attaches the card layout as children and returns this view, so the
        // binding fills this card's own fields, colors included, before they are read below.
        View rootView = inflate(getContext(), R.layout.sleep_session_card, this);
        ButterKnife.bind(rootView, rootView);

        int text;
        int description;

        // A value with no case of its own goes to default, which shares case 2: castType 7 shows
        // the music title and description.
        switch (castType) {
            case 0:
                text = R.string.female_cast_title;
                description = R.string.let_the_ocean;

                break;
            case 1:
                text = R.string.male_cast_title;
                description = R.string.soothing_for_restless_sleepers;

                break;
            default:
            case 2:
                text = R.string.music_cast_title;
                description = R.string.deep_ambient_tones;

                break;
        }

        descriptionTextView.setText(description);
        typeTextView.setText(text);
        // textColor was bound just above; read before the bind it would still be 0.
        typeTextView.setTextColor(textColor);
        descriptionTextView.setTextColor(textColor);

        int background;

        // Same fallback as above, for the background art.
        switch (castType) {
            case 0:
                background = R.drawable.beachcomber_background_illustration;

                break;
            case 1:
                background = R.drawable.midnight_laundrette_backgorund_illustration;

                break;
            default:
            case 2:
                background = R.drawable.doze_background_illustration;

                break;
        }

        backgroundImageView.setImageResource(background);
        solidCardView.setCardBackgroundColor(backgroundColor);

        // Both states of the foreground selector get a stroke in the text color
        Drawable[] stateListDrawableChildren = ((DrawableContainer.DrawableContainerState) ((StateListDrawable) ((StateListDrawable) strokeFrameLayout
                .getForeground()).mutate()).getConstantState()).getChildren();

        // Assumes the selector's first child is the checked state and the second the pressed
        // one. The casts fail if either child is not a GradientDrawable. The foreground is mutated
        // first, so changing the strokes does not touch other cards that use the same drawable.
        GradientDrawable checkedStateDrawable = (GradientDrawable) stateListDrawableChildren[0];
        GradientDrawable uncheckedStateDrawable = (GradientDrawable) stateListDrawableChildren[1];

        // Stroke width of 2 dp, converted to pixels by dpToPxOf for this context.
        int strokeWidthPx = ViewExtensionsKt.dpToPxOf(2.0F, getContext());

        // Both children get the same width and color, so the stroke alone does not tell the two
        // states apart.
        checkedStateDrawable.setStroke(strokeWidthPx, textColor);
        uncheckedStateDrawable.setStroke(strokeWidthPx, textColor);

        // The circle takes the text color and the play icon the play color, both through color
        // filters.
        circleImageView.setColorFilter(textColor);
        playImageView.setColorFilter(playColor);

        Drawable labelBackground;
        int labelText;

        // Label background and text use the same fallback, with castType 2 and unknown values
        // getting the music label.
        switch (castType) {
            case 0:
                labelBackground = ContextCompat.getDrawable(context, R.drawable.sleep_card_male_label_background);
                labelText = R.string.female_voice;

                break;
            case 1:
                labelBackground = ContextCompat.getDrawable(context, R.drawable.sleep_card_male_label_background);
                labelText = R.string.male_voice;

                break;
            default:
            case 2:
                labelBackground = ContextCompat.getDrawable(context, R.drawable.sleep_card_music_label_background);
                labelText = R.string.music_only;

                break;
        }

        labelFrameLayout.setBackground(labelBackground);
        labelTextView.setText(labelText);
    }

    /**
     * Switches the stroke frame's selector to its checked state; nothing here unchecks it again.
     */
    public void select() {
        strokeFrameLayout.setChecked(true);
    }
}
