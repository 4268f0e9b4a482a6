package com.dravivan.android.resources;

import com.dravivan.android.R;

/** The styleable attribute sets that the custom views of the first Java version read. */
public class StyleableAttributes {

    public static final int[] TextView = R.styleable.TextView;

    public static final int[] ComponentsTextView = R.styleable.ComponentsTextView;

    public static final int[] Button = R.styleable.Button;

    public static final int[] ComponentsButton = R.styleable.ComponentsButton;

    public static final int[] WeeklyPracticeDayView = R.styleable.WeeklyPracticeDayView;

    public static final int[] CircleProgressBar = R.styleable.CircleProgressBar;
}
