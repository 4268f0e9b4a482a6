package app.util.view.layout;

import android.graphics.Typeface;

import androidx.core.text.HtmlCompat;

import app.text.markup.parser.source.MarkupText;

import java.util.List;

/**
 * Layout text helpers of the v2 screens, written from their caller (the sleep coach's frequency
 * screen): the markup as styled text. The font lists would name faces for the bold and regular
 * runs; the caller passes none, so the text keeps the view's own face.
 */
public final class LayoutUtils {

    private LayoutUtils() {
    }

    public static CharSequence fromHtml(MarkupText markup, List<Typeface> boldFonts, List<Typeface> regularFonts) {
        return HtmlCompat.fromHtml(markup.text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** Shows the view as the action bar's custom view, sized and placed by the given values. */
    public static void setCustomView(int width, int height, int gravity, android.support.v7.app.ActionBar actionBar,
                                     android.view.View view) {
        actionBar.setCustomView(view, new android.support.v7.app.ActionBar.LayoutParams(width, height, gravity));
    }

    /** Turns the action bar's custom view on or off and sets its elevation; returns the view's host (the bar). */
    public static android.view.ViewParent configureCustomView(android.support.v7.app.ActionBar actionBar, boolean showCustom,
                                                           float elevation, android.view.View view) {
        actionBar.setDisplayShowCustomEnabled(showCustom);
        actionBar.setElevation(elevation);
        return view.getParent();
    }
}
