package com.dravivan.android.ui.feature.sleepcoach.waketime;

import app.main.shared.ui.util.font.FontLoader;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import o.i.k.a_2;

/**
 * Card for the wake time. It starts with the "select time" text, illustration and colours until
 * the fragment writes a chosen time.
 */
public class SleepCoachWakeTimeCardView extends FrameLayout {

    @BindView
    public ImageView foregroundImageView;
    @BindView
    public CardView solidCardView;
    @BindView
    public TextView typeTextView;
    @BindView
    public ImageView backgroundImageView;

    public Typeface typeface;

    public SleepCoachWakeTimeCardView(Context context) {
        super(context);
        setupViews(context);
    }

    public SleepCoachWakeTimeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public SleepCoachWakeTimeCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupViews(context);
    }

    /**
     * Every constructor ends here, so the defaults apply however the view is created.
     */
    public final void setupViews(Context context) {
        // Inflates the card layout into this view, so the bound views are children of the card.
        View view = inflate(getContext(), R.layout.card_waketime_sleep_coach, this);
        ButterKnife.bind(view, view);

        // The fragment reads this typeface when it writes the chosen time on the card.
        typeface = FontLoader.loadFont("Apercu-Bold.ttf", context);

        // Default values
        typeTextView.setText(R.string.select_time);
        typeTextView.setTextColor(a_2.a(getContext(), R.color.purple_b));
        backgroundImageView.setImageResource(R.drawable.sleep_coach_waketime_illustration);
        solidCardView.setCardBackgroundColor(a_2.a(getContext(), R.color.yellow_c));
    }
}
