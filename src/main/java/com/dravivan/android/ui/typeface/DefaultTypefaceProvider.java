/*
 * Maps a layout's textStyle name to one of the Apercu faces held by a single font object.
 * getTypeface() with no argument, a null name and any unmatched name all give the regular face.
 */
package com.dravivan.android.ui.typeface;

import android.graphics.Typeface;

import hs.fonts.ApercuFont;
import hs.fonts.CustomTypeface;

/** The app font (Apercu): regular by default, else the weight and slant the textStyle names. */
public class DefaultTypefaceProvider implements TypefaceProvider {

    /**
     * One font object per provider; every getter below reads its faces from it.
     */
    private final CustomTypeface font = new ApercuFont();

    @Override
    public Typeface getDefaultTypeface() {
        return font.getRegular();
    }

    @Override
    public Typeface getTypeface() {
        return getDefaultTypeface();
    }

    @Override
    public Typeface getTypeface(String textStyle) {
        if (textStyle == null) {
            return getDefaultTypeface();
        }
        // Matching is exact and case-sensitive, so "Bold" or "regular" reach the default branch
        // and give the regular face.
        switch (textStyle) {
            case "italic": return font.getRegularItalic();
            case "medium": return font.getMedium();
            case "medium_italic": return font.getMediumItalic();
            case "bold": return font.getBold();
            case "bold_italic": return font.getBoldItalic();
            case "black": return font.getBlack();
            case "black_italic": return font.getBlackItalic();
            case "thin": return font.getThin();
            case "thin_italic": return font.getThinItalic();
            case "light": return font.getLight();
            case "light_italic": return font.getLightItalic();
            default: return getDefaultTypeface();
        }
    }
}
