/*
 * Text view that takes its typeface from a shared provider, matched to a textStyle value when the
 * layout gives one. It also applies custom letter and line spacing, makes web URLs clickable and
 * reparses its starting text as HTML; the layout editor preview skips all of this.
 */
package com.dravivan.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.AttributeSet;

import com.dravivan.android.resources.StyleableAttributes;
import com.dravivan.android.ui.typeface.DefaultTypefaceProvider;
import com.dravivan.android.ui.typeface.TypefaceProvider;

public class TextView extends AppCompatTextView {

    /**
     * Shared by every instance and consulted once per init.
     */
    private static TypefaceProvider customTypeface = new DefaultTypefaceProvider();

    public TextView(Context context) {
        super(context);
        init(context, null);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        if (attrs != null) {
            String textStyle = attrs.getAttributeValue(null, "textStyle");
            if (!TextUtils.isEmpty(textStyle)) {
                setTypeface(customTypeface.getTypeface(textStyle));
            } else {
                setTypeface(customTypeface.getTypeface());
            }
        } else {
            setTypeface(customTypeface.getTypeface());
        }

        float characterSpacing = 0f;
        float lineSpacing = 0f;

        // Obtain a typed array of attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.TextView);
        try {
            // Extract custom attributes
            characterSpacing = typedArray.getFloat(0, 0f);
            lineSpacing = typedArray.getDimension(1, 0f);
        } finally {
            // Release the TypedArray so that it can be reused.
            typedArray.recycle();
        }

        setUpCharacterSpacing(characterSpacing);
        setUpLineSpacing(lineSpacing);

        // Enable link clicks
        setLinksClickable(true);
        // The auto-link mask only affects text set afterwards, which the HTML setText at the end
        // of init supplies.
        setAutoLinkMask(Linkify.WEB_URLS);

        // Enable smooth fonts
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        // Format html
        setText(Html.fromHtml(getText().toString()));
    }

    /**
     * The attribute is a whole line height in pixels, so the text size is subtracted to get the
     * extra space: 60px with 42px text adds 18px per line, multiplier 1.
     */
    private void setUpLineSpacing(float lineSpacing) {
        if (lineSpacing != 0) {
            setLineSpacing(lineSpacing - getTextSize(), 1f);
        }
    }

    /**
     * Applies only above LOLLIPOP; dividing by the text size in sp turns the value into ems, e.g.
     * 2 with 48px text at scaledDensity 3 (16sp) gives 0.125.
     */
    private void setUpCharacterSpacing(float characterSpacing) {
        if (characterSpacing != 0 && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // set character spacing to ems. (Ems is a unit of measurement based on the size of the font.)
            setLetterSpacing(characterSpacing / (getTextSize() / getResources().getDisplayMetrics().scaledDensity));
        }
    }

}
