/*
 * Shows a card with a label, a coloured card and a background illustration. Every constructor
 * inflates the card layout into the card itself, binds its four child views, and sets the default
 * text, colours and picture. It also loads a bold typeface, which SleepCoachWakeTimeFragment uses
 * to style the chosen time.
 */
package com.dravivan.android.ui.feature.sleepcoach.waketime;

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

import androidx.core.content.ContextCompat;

import hs.fonts.ApercuFont;

public class SleepCoachWakeTimeCardView extends FrameLayout {

    @BindView(R.id.foreground_iv)
    public ImageView foregroundImageView;
    @BindView(R.id.solid_cv)
    public CardView solidCardView;
    @BindView(R.id.type_tv)
    public TextView typeTextView;
    @BindView(R.id.background_iv)
    public ImageView backgroundImageView;

    /**
     * Bold Apercu face set in setupViews; SleepCoachWakeTimeFragment reads it when it styles the
     * selected time.
     */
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
     * Declared final because the constructors call it, so a subclass cannot override it and run
     * before its own fields exist.
     */
    public final void setupViews(Context context) {
        // Passing this as the root attaches the layout's children to the card and returns the card
        // itself, so view below is this.
        View view = inflate(getContext(), R.layout.card_waketime_sleep_coach, this);
        // Because target and source are both the card, the four @BindView fields are filled from
        // the children just inflated. No unbinder is kept.
        ButterKnife.bind(view, view);

        typeface = new ApercuFont().getBold();

        // Default values
        typeTextView.setText(R.string.select_time);
        typeTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.purple_b));
        backgroundImageView.setImageResource(R.drawable.sleep_coach_waketime_illustration);
        solidCardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow_c));
    }
}
