/*
 * Builds a checkable card for one of three goal-progress answers, chosen by the first attribute of
 * the GoalProgressCardView styleable. initView reads that type once and inflates
 * goal_progress_card into this layout. It then uses the type to set the fill color, the label, and
 * the hand icon with its placement. check marks the card through its stroke layer.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableFrameLayout;
import com.dravivan.android.ui.components.TextView;

public class GoalProgressCardView extends FrameLayout {
    private int type;
    private TextView typeTextView;
    private ImageView icon;
    private CheckableFrameLayout strokeLayout;
    private FrameLayout solidLayout;

    public GoalProgressCardView(Context context) {
        super(context);
        initView(context, null);
    }

    public GoalProgressCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GoalProgressCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GoalProgressCardView);
        try {
            // Index 0 is the first attribute in the styleable; with no attribute given, as with
            // the one-argument constructor, the type falls back to 0.
            type = typedArray.getInteger(0, 0);
        } finally {
            typedArray.recycle();
        }

        View view = inflate(getContext(), R.layout.goal_progress_card, this);

        icon = view.findViewById(R.id.iv);
        typeTextView = view.findViewById(R.id.type_tv);
        strokeLayout = view.findViewById(R.id.stroke_fl);
        solidLayout = view.findViewById(R.id.solid_fl);

        // The cast requires the background of solid_fl in the layout to be a GradientDrawable,
        // otherwise a ClassCastException is thrown here.
        GradientDrawable bgShape = (GradientDrawable)solidLayout.getBackground();

        // Any type other than 1 or 2 gets the same blue_d fill as type 0.
        switch (type) {
            case 0: bgShape.setColor(ContextCompat.getColor(solidLayout.getContext(), R.color.blue_d));
                break;
            case 1: bgShape.setColor(ContextCompat.getColor(solidLayout.getContext(), R.color.green_c));
                break;
            case 2: bgShape.setColor(ContextCompat.getColor(solidLayout.getContext(), R.color.yellow_c));
                break;
            default: bgShape.setColor(ContextCompat.getColor(solidLayout.getContext(), R.color.blue_d));
        }

        solidLayout.setBackgroundDrawable(bgShape);

        // There is no default branch, so a type outside 0 to 2 keeps whatever text and text color
        // the layout defines.
        switch (type) {
            case 0: typeTextView.setText(R.string.its_getting_better);
                typeTextView.setTextColor(ContextCompat.getColor(typeTextView.getContext(), R.color.purple_b));
                break;
            case 1: typeTextView.setText(R.string.it_feels_the_same);
                typeTextView.setTextColor(ContextCompat.getColor(typeTextView.getContext(), R.color.purple_b));
                break;
            case 2: typeTextView.setText(R.string.its_actually_worse);
                typeTextView.setTextColor(ContextCompat.getColor(typeTextView.getContext(), R.color.purple_b));
                break;
        }

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)icon.getLayoutParams();

        // Types 1 and 2 move the icon to the bottom-right corner; type 0 and unknown types keep
        // the gravity given in the layout.
        switch (type) {
            case 0: icon.setImageResource(R.drawable.feeling_great_hand);
                break;
            case 1: icon.setImageResource(R.drawable.pretty_good_hand);
                params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                icon.setLayoutParams(params);
                break;
            case 2: icon.setImageResource(R.drawable.not_the_best_hand);
                params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                icon.setLayoutParams(params);
                break;
            default: icon.setImageResource(R.drawable.feeling_great_hand);
        }
    }

    /**
     * Checking is one-way here: this view offers no method that clears strokeLayout's checked
     * state.
     */
    public final void check() {
        strokeLayout.setChecked(true);
    }
}
