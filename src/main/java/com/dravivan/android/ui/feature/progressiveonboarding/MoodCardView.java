/*
 * A custom FrameLayout that draws one mood choice card from a single integer attribute. init reads
 * moodType from XML attributes, inflates the mood_card layout into this view, and then sets the
 * fill color, label text and color, and hand icon with its gravity according to moodType. Types 0
 * to 3 each have their own look. Any other value gets the blue_d fill and the feeling_great_hand
 * icon and keeps the layout's label text. Example: moodType 3 gives a peach_c fill, rough_day text
 * in pale_d, and rough_day_hand at the bottom right. All three constructors run the same init, so
 * a card built in code without attributes is type 0. select only sets the stroke layer checked.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableFrameLayout;
import com.dravivan.android.ui.components.TextView;

public class MoodCardView extends FrameLayout {

    /**
     * Set once in init and never changed here, so the card's look is fixed when it is built.
     */
    public int moodType;

    public ImageView iconImageView;

    public TextView typeTextView;

    public CheckableFrameLayout strokeFrameLayout;

    public FrameLayout solidFrameLayout;

    /**
     * With null attrs, init falls back to moodType 0.
     */
    public MoodCardView(Context context) {
        super(context);
        init(context, null);
    }

    public MoodCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MoodCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // Index 0 of R.styleable.MoodCardView is read as the mood type. A missing attribute or
        // null attrs gives 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MoodCardView);

        try {
            moodType = a.getInteger(0, 0);
        } finally {
            a.recycle();
        }

        // Inflating with this as root attaches the layout to this view and returns this, so the
        // lookups below search this card's children.
        View view = FrameLayout.inflate(getContext(), R.layout.mood_card, this);

        iconImageView = (ImageView) view.findViewById(R.id.iv);
        typeTextView = (TextView) view.findViewById(R.id.type_tv);
        strokeFrameLayout = (CheckableFrameLayout) view.findViewById(R.id.stroke_fl);
        solidFrameLayout = (FrameLayout) view.findViewById(R.id.solid_fl);

        // mutate gives this view its own drawable state, so setColor does not recolor other views
        // that share the same background resource.
        GradientDrawable solidDrawable = (GradientDrawable) solidFrameLayout.getBackground().mutate();

        // default gives blue_d, the same as case 0, to any value outside 0 to 3.
        switch (moodType) {
            case 0:
                solidDrawable.setColor(ContextCompat.getColor(solidFrameLayout.getContext(), R.color.blue_d));
                break;
            case 1:
                solidDrawable.setColor(ContextCompat.getColor(solidFrameLayout.getContext(), R.color.green_c));
                break;
            case 2:
                solidDrawable.setColor(ContextCompat.getColor(solidFrameLayout.getContext(), R.color.yellow_c));
                break;
            case 3:
                solidDrawable.setColor(ContextCompat.getColor(solidFrameLayout.getContext(), R.color.peach_c));
                break;
            default:
                solidDrawable.setColor(ContextCompat.getColor(solidFrameLayout.getContext(), R.color.blue_d));
        }

        // Puts the recolored drawable back as the background.
        solidFrameLayout.setBackgroundDrawable(solidDrawable);

        // No default case, so a value outside 0 to 3 keeps the text and color from the layout.
        switch (moodType) {
            case 0:
                typeTextView.setText(R.string.feeling_great);
                typeTextView.setTextColor(ContextCompat.getColor(typeTextView.getContext(), R.color.purple_b));
                break;
            case 1:
                typeTextView.setText(R.string.pretty_good);
                typeTextView.setTextColor(ContextCompat.getColor(typeTextView.getContext(), R.color.purple_b));
                break;
            case 2:
                typeTextView.setText(R.string.not_the_best);
                typeTextView.setTextColor(ContextCompat.getColor(typeTextView.getContext(), R.color.purple_b));
                break;
            case 3:
                typeTextView.setText(R.string.rough_day);
                typeTextView.setTextColor(ContextCompat.getColor(typeTextView.getContext(), R.color.pale_d));
                break;
        }

        ViewGroup.LayoutParams params = iconImageView.getLayoutParams();
        // Requires iv to be a direct child of a FrameLayout in mood_card; otherwise this cast
        // throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) params;

        // Types 1 to 3 move the icon to the bottom right. Type 0 and any other value keep the
        // gravity from the layout.
        switch (moodType) {
            case 0:
                iconImageView.setImageResource(R.drawable.feeling_great_hand);
                break;
            case 1:
                iconImageView.setImageResource(R.drawable.pretty_good_hand);
                layoutParams.gravity = (Gravity.BOTTOM | Gravity.RIGHT);
                // The changed params are set again so the view is laid out with the new gravity.
                iconImageView.setLayoutParams(layoutParams);
                break;
            case 2:
                iconImageView.setImageResource(R.drawable.not_the_best_hand);
                layoutParams.gravity = (Gravity.BOTTOM | Gravity.RIGHT);
                iconImageView.setLayoutParams(layoutParams);
                break;
            case 3:
                iconImageView.setImageResource(R.drawable.rough_day_hand);
                layoutParams.gravity = (Gravity.BOTTOM | Gravity.RIGHT);
                iconImageView.setLayoutParams(layoutParams);
                break;
            default:
                iconImageView.setImageResource(R.drawable.feeling_great_hand);
                break;
        }
    }

    /**
     * Sets only the checked state; nothing here clears it again.
     */
    public void select() {
        strokeFrameLayout.setChecked(true);
    }
}
