/*
 * Declares the contract each font family implements: twelve getters, six weights each in upright
 * and italic form, returning an Android Typeface. Families lacking a weight substitute another, as
 * ApercuFont does for black.
 */
package hs.fonts;

import android.graphics.Typeface;

public abstract class CustomTypeface {

    protected static CustomTypeface instance = null;

    public abstract Typeface getRegular();

    public abstract Typeface getRegularItalic();

    public abstract Typeface getMedium();

    public abstract Typeface getMediumItalic();

    public abstract Typeface getBold();

    public abstract Typeface getBoldItalic();

    public abstract Typeface getBlack();

    public abstract Typeface getBlackItalic();

    public abstract Typeface getThin();

    public abstract Typeface getThinItalic();

    public abstract Typeface getLight();

    public abstract Typeface getLightItalic();

}
