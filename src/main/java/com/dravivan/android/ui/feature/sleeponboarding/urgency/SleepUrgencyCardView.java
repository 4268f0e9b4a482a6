/*
 * A FrameLayout that inflates the urgency card layout and sets it up from one styled integer
 * attribute: 1 selects the "yes" text and illustration, and any other value selects the "not now"
 * ones. All three constructors go through init, which reads the attribute before inflating because
 * the text and image choices depend on it. init then gives the first two shapes in the checkable
 * frame's foreground state list a 2 dp indigo stroke.
 */
package com.dravivan.android.ui.feature.sleeponboarding.urgency;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableFrameLayout;
import com.dravivan.android.ui.components.TextView;

import com.dravivan.android.core.common.extensions.ViewExtensionsKt;

public class SleepUrgencyCardView extends FrameLayout {
    @BindView(R.id.type_tv)
    public TextView typeTextView;
    @BindView(R.id.iv)
    public ImageView imageView;
    @BindView(R.id.stroke_fl)
    public CheckableFrameLayout strokeFrameLayout;
    public int cardType;

    public SleepUrgencyCardView(Context context) {
        super(context);
        init(context, null);
    }

    public SleepUrgencyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SleepUrgencyCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // With the one-argument constructor attrs is null, so the array carries no values and
        // getInteger falls back to 0, which gives the "not now" card.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SleepUrgencyCardView);
        try {
            // 1 marks the "yes" card, any other value the "not now" card
            cardType = a.getInteger(0, 0);
        } finally {
            // Recycling in finally returns the array even if reading the value throws.
            a.recycle();
        }
        // With this card passed as the root, the layout is attached to the card and the returned
        // view is the card itself, so the bind below looks up children inside this card.
        View view = inflate(getContext(), R.layout.sleep_urgency_card, this);
        // Binding must happen before typeTextView, imageView and strokeFrameLayout are used below,
        // or those fields are still null.
        ButterKnife.bind(view, view);
        int textRes = R.string.not_right_now;
        if (cardType == 1) {
            textRes = R.string.yes_in_bed;
        }
        typeTextView.setText(textRes);
        int imageRes = R.drawable.no_sleep_background_illustration;
        if (cardType == 1) {
            imageRes = R.drawable.yes_sleep_background_illustration;
        }
        imageView.setImageResource(imageRes);
        int indigo = getResources().getColor(R.color.indigo_c);
        StateListDrawable foreground = (StateListDrawable) strokeFrameLayout.getForeground();
        // Mutating first keeps the stroke change from reaching other views that share the same
        // foreground resource.
        foreground = (StateListDrawable) foreground.mutate();
        android.graphics.drawable.DrawableContainer.DrawableContainerState constantState = (android.graphics.drawable.DrawableContainer.DrawableContainerState) foreground.getConstantState();
        android.graphics.drawable.Drawable[] drawableList = constantState.getChildren();
        // This expects the state list's first two children to be GradientDrawables; any other
        // layout of the foreground throws a ClassCastException or an index error here.
        GradientDrawable defaultStrokeShape = (GradientDrawable) drawableList[0];
        GradientDrawable pressedStrokeShape = (GradientDrawable) drawableList[1];
        int strokeWidth = ViewExtensionsKt.dpToPxOf(2.0F, getContext());
        defaultStrokeShape.setStroke(strokeWidth, indigo);
        pressedStrokeShape.setStroke(strokeWidth, indigo);
    }
}
