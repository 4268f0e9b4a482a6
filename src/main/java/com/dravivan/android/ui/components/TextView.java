/*
 * Applies the app's text styling when the view is built. Each constructor calls applyStyle, which
 * reads the typeface name, character spacing and line spacing from the ComponentsTextView
 * attributes and applies them. It then turns on web-URL autolinking and subpixel text and
 * re-parses the current text as HTML. The spacing steps read getTextSize(), so they rely on the
 * size the superclass constructor already set from XML.
 */
package com.dravivan.android.ui.components;

import com.dravivan.android.resources.StyleableAttributes;
import com.dravivan.android.ui.typeface.DefaultTypefaceProvider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * AppCompat text view that sets the app typeface, character spacing and line spacing.
 */
public class TextView extends AppCompatTextView {

    /**
     * Static, so one typeface provider serves every TextView.
     */
    public static DefaultTypefaceProvider fontManager = new DefaultTypefaceProvider();

    public TextView(Context context) {
        super(context);
        applyStyle(context, null);
    }

    // Line height; the extra spacing is this value minus the text size.
    private void setUpLineSpacing(float lineSpacingSp) {
        if (lineSpacingSp != 0f) {
            // The extra spacing is line height minus text size, both in pixels: 24px lines on 16px
            // text add 8px. A multiplier of 1 keeps the font's own spacing.
            setLineSpacing(lineSpacingSp - getTextSize(), 1f);
        }
    }

    // Spacing between characters in sp. Requires API >= 21.
    private void setUpCharacterSpacing(float characterSpacingSp) {
        if (characterSpacingSp != 0f && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Converts sp to em by dividing by the text size in sp: 1.4sp on 14sp text gives
            // 0.1em.
            float spacingEm = characterSpacingSp / (getTextSize() / getResources().getDisplayMetrics().scaledDensity);
            setLetterSpacing(spacingEm);
        }
    }

    private void setUpTypeface(String typefaceString) {
        // An empty or missing name falls back to the provider's default typeface.
        if (!TextUtils.isEmpty(typefaceString)) {
            setTypeface(fontManager.getTypeface(typefaceString));
        } else {
            setTypeface(fontManager.getDefaultTypeface());
        }
    }

    public final void applyStyle(Context context, AttributeSet attrs) {
        // Layout preview skips styling, so the view renders as a plain AppCompatTextView there.
        if (isInEditMode()) return;
        String typefaceString;
        float characterSpacingSp;
        float lineSpacingSp;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.ComponentsTextView);
        try {
            typefaceString = typedArray.getString(2);
            characterSpacingSp = typedArray.getFloat(0, 0f);
            // getDimension returns pixels, matching getTextSize() in setUpLineSpacing.
            lineSpacingSp = typedArray.getDimension(1, 0f);
        } finally {
            typedArray.recycle();
        }

        setUpTypeface(typefaceString);
        setUpCharacterSpacing(characterSpacingSp);
        setUpLineSpacing(lineSpacingSp);

        setLinksClickable(true);
        // Set before setText below, so the re-set text is scanned for URLs.
        setAutoLinkMask(Linkify.WEB_URLS);
        setPaintFlags(this.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        // toString drops any spans on the XML text, and Html.fromHtml then rebuilds styling from
        // the HTML tags in it.
        setText(Html.fromHtml(getText().toString()));
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context, attrs);
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle(context, attrs);
    }
}
