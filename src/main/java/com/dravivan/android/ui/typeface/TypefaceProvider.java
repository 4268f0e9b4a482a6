package com.dravivan.android.ui.typeface;

import android.graphics.Typeface;

/** Gives the custom views of the first Java version their typeface, by the textStyle a layout names. */
public interface TypefaceProvider {

    Typeface getDefaultTypeface();

    Typeface getTypeface();

    /** The typeface for a textStyle name; null or an unknown name gives the default. */
    Typeface getTypeface(String textStyle);
}
