/*
 * Text field that applies a font from DefaultTypefaceProvider and reparses its initial text as
 * HTML. Without attributes it uses the provider's default typeface; with attributes it picks one
 * from the raw textStyle value and enables subpixel text.
 */
package com.dravivan.android.ui;

import android.content.Context;
import android.graphics.Paint;
import android.support.design.widget.TextInputEditText;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

import com.dravivan.android.ui.typeface.DefaultTypefaceProvider;
import com.dravivan.android.ui.typeface.TypefaceProvider;

/**
 * {@link android.widget.EditText} override to support custom font.
 */
public class EditText extends TextInputEditText {

    private static final TypefaceProvider customTypeface =
            new DefaultTypefaceProvider();

    public EditText(Context context) {
        super(context);
        if (!isInEditMode()) {
            setTypeface(customTypeface.getDefaultTypeface());
        }
        // The text set so far, for example from XML, is converted with Html.fromHtml, so markup in
        // it is rendered as styling.
        final Spanned text = Html.fromHtml(getText().toString());
        setText(text);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setTypeface(attrs, 0);
        }
        final Spanned text = Html.fromHtml(getText().toString());
        setText(text);
    }

    public EditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            setTypeface(attrs, defStyle);
        }
        final Spanned text = Html.fromHtml(getText().toString());
        setText(text);
    }

    private void setTypeface(AttributeSet attrs, int defStyle) {
        // Reads textStyle with a null namespace as a raw string; defStyle is not used.
        final String textStyle = attrs.getAttributeValue(null, "textStyle");
        setTypeface(customTypeface.getTypeface(textStyle));
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
