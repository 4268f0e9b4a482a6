/*
 * Draws one reason card: a label text and colour, background and foreground illustrations, a fill
 * colour and a coloured selection stroke, all chosen from an integer type. The constructor
 * inflates the card layout into itself, binds its child views, and then configures them for the
 * given type. Types 0 to 5 each have their own settings, and any other value gets the students
 * setup with a yellow colour. selectCard sets the stroke layout to checked, which makes its
 * state-list foreground show the stroke that setStrokeColor has recoloured to match the card.
 */
package com.dravivan.android.ui.feature.contextualonboarding.reason;


import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableFrameLayout;
import com.dravivan.android.ui.components.TextView;

import com.dravivan.android.core.common.extensions.ViewExtensionsKt;
import androidx.core.content.ContextCompat;

public class MeditationReasonCardView extends FrameLayout {

    @BindView(R.id.solid_card_view)
    public CardView solidCardView;

    @BindView(R.id.background_image_view)
    public ImageView backgroundImageView;

    @BindView(R.id.foreground_image_view)
    public ImageView foregroundImageView;

    @BindView(R.id.type_tv)
    public TextView typeTextView;

    /**
     * Its foreground must be a StateListDrawable whose first two children are GradientDrawables;
     * setStrokeColor casts to exactly these types.
     */
    @BindView(R.id.stroke_fl)
    public CheckableFrameLayout strokeFrameLayout;

    public MeditationReasonCardView(Context context, int defaultCardViewType) {
        super(context);

        Integer cardViewTypeOverride = defaultCardViewType;
        int cardViewType;

        TypedArray typedArray = context.obtainStyledAttributes(null, R.styleable.MeditationReasonCardView);
        try {
            // The attribute value defaults to 0 when it is missing, and recycling it in finally
            // returns the TypedArray even if the read throws.
            cardViewType = typedArray.getInteger(0, 0);
        } finally {
            typedArray.recycle();
        }

        // The override is a boxed copy of the parameter and so is never null here, which means the
        // type passed to the constructor is the one used.
        cardViewType = (cardViewTypeOverride != null) ? cardViewTypeOverride : cardViewType;
        // The layout must be inflated into this view before binding, or ButterKnife would find
        // none of the required child views.
        inflate(getContext(), R.layout.meditation_reason_card, this);
        ButterKnife.bind(this, (View) this);

        // Card types: 0 stress, 1 sleep, 2 growth, 3 work, 4 sport, 5 health, anything else students
        switch (cardViewType) {
            case 0:
                typeTextView.setText(R.string.stress_and_anxiety);
                typeTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_d));
                backgroundImageView.setImageResource(R.drawable.stress_background_illustration);
                foregroundImageView.setImageResource(R.drawable.stress_foreground_illustration);
                break;
            // For example, type 1 gets the falling-asleep label in pale_d with the sleep
            // illustrations, and getCardColor then gives it an indigo_c fill and stroke.
            case 1:
                typeTextView.setText(R.string.falling_asleep);
                typeTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.pale_d));
                backgroundImageView.setImageResource(R.drawable.sleep_background_illustration2);
                foregroundImageView.setImageResource(R.drawable.sleep_foreground_illustration2);
                break;
            case 2:
                typeTextView.setText(R.string.personal_growth);
                typeTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.purple_b));
                backgroundImageView.setImageResource(R.drawable.growth_background_illustration);
                foregroundImageView.setImageResource(R.drawable.growth_foreground_illustration);
                break;
            case 3:
                typeTextView.setText(R.string.work_and_productivity);
                typeTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.purple_b));
                backgroundImageView.setImageResource(R.drawable.productivity_background_illustration);
                foregroundImageView.setImageResource(R.drawable.productivity_foreground_illustration);
                break;
            case 4:
                typeTextView.setText(R.string.movement_and_sport);
                typeTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.pale_c));
                backgroundImageView.setImageResource(R.drawable.sport_background_illustration);
                foregroundImageView.setImageResource(R.drawable.sport_foreground_illustration);
                break;
            case 5:
                typeTextView.setText(R.string.physical_health);
                typeTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.purple_b));
                backgroundImageView.setImageResource(R.drawable.health_background_illustration);
                foregroundImageView.setImageResource(R.drawable.health_foreground_illustration);
                break;
            default:
                typeTextView.setText(R.string.students);
                typeTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.purple_b));
                backgroundImageView.setImageResource(R.drawable.students_background_illustration);
                foregroundImageView.setImageResource(R.drawable.students_foreground_illustration);
                break;
        }

        // getCardColor supplies the same colour for the fill here and for the stroke in
        // setStrokeColor.
        this.solidCardView.setCardBackgroundColor(getCardColor(cardViewType));
        setStrokeColor(cardViewType);
    }

    /**
     * Only ever sets the checked state to true; nothing in this class clears it.
     */
    public void selectCard() {
        strokeFrameLayout.setChecked(true);
    }

    /**
     * Recolours the selected and pressed strokes of the foreground. mutate gives this card its own
     * drawable state, so that cards inflated from the same drawable resource do not share stroke
     * colours. The constant state is read after mutate so that the children being changed belong
     * to this card. The stroke width is 2 dp, which is 6 px on a screen with density 3.
     */
    private void setStrokeColor(int cardViewType) {
        final int cardColor = getCardColor(cardViewType);

        StateListDrawable selectedStateListDrawable = (StateListDrawable) strokeFrameLayout.getForeground();
        selectedStateListDrawable = (StateListDrawable) selectedStateListDrawable.mutate();

        DrawableContainer.DrawableContainerState constantState =
                (DrawableContainer.DrawableContainerState) selectedStateListDrawable.getConstantState();
        Drawable[] strokeBackgroundDrawables = constantState.getChildren();

        GradientDrawable selectedStrokeDrawable = (GradientDrawable) strokeBackgroundDrawables[0];
        GradientDrawable pressedStrokeDrawable = (GradientDrawable) strokeBackgroundDrawables[1];

        int strokeSize = ViewExtensionsKt.dpToPxOf(2.0F, getContext());

        selectedStrokeDrawable.setStroke(strokeSize, cardColor);
        pressedStrokeDrawable.setStroke(strokeSize, cardColor);
    }

    /**
     * Turns a card type into a resolved colour value rather than a resource id; type 6 and every
     * unknown type fall to yellow_c.
     */
    public final int getCardColor(int cardViewType) {
        int cardColor;
        switch(cardViewType) {
            case 0:
                cardColor = R.color.blue_c;
                break;
            case 1:
                cardColor = R.color.indigo_c;
                break;
            case 2:
                cardColor = R.color.violet_c;
                break;
            case 3:
                cardColor = R.color.green_b;
                break;
            case 4:
                cardColor = R.color.red_c;
                break;
            case 5:
                cardColor = R.color.sand_c;
                break;
            default:
                cardColor = R.color.yellow_c;
                break;
        }

        return ContextCompat.getColor(getContext(), cardColor);
    }
}
