/*
 * A compound day cell for a weekly practice row. The constructor inflates stat_weekly_practice_day
 * into this LinearLayout and keeps references to the day label, icon, icon background and
 * checkmark animation. It then sets the label from the first WeeklyPracticeDayView attribute when
 * one is given.
 */
package com.dravivan.android.ui.components;

import com.dravivan.android.resources.StyleableAttributes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;

public class WeeklyPracticeDayView extends LinearLayout {

    public TextView dayText;
    public ImageView icon;
    public ImageView iconBackground;
    public LottieAnimationView checkmarkAnimation;

    public WeeklyPracticeDayView(Context context) {
        // Passes null attrs, so the label keeps the text from the inflated layout.
        this(context, null);
    }

    public WeeklyPracticeDayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true makes this LinearLayout the parent of the inflated views, so
        // findViewById below can find them.
        inflater.inflate(R.layout.stat_weekly_practice_day, this, true);

        dayText = (TextView) findViewById(R.id.day_of_the_week);
        iconBackground = (ImageView) findViewById(R.id.icon_background);
        icon = (ImageView) findViewById(R.id.icon);
        checkmarkAnimation = (LottieAnimationView) findViewById(R.id.checkmark_animation);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.WeeklyPracticeDayView);

            try {
                String text = a.getString(0);

                // A missing attribute leaves the layout's text as it is.
                if (text != null)
                    setText(text);
            } finally {
                a.recycle();
            }
        }


    }

    public void setText(String text) {
        // Relies on dayText, which the constructor finds once from the day_of_the_week view in the
        // inflated layout.
        dayText.setText(text);
    }
}
