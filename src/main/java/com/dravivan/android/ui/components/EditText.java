/*
 * EditText is a TextInputEditText that, outside edit mode, applies a font, letter spacing and line
 * spacing from styled attributes, then reparses its initial text as HTML. Before the IME handles a
 * key, it notifies an optional listener and always lets normal handling continue.
 */
package com.dravivan.android.ui.components;

import com.dravivan.android.resources.StyleableAttributes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

import com.dravivan.android.ui.typeface.DefaultTypefaceProvider;

public class EditText extends TextInputEditText {

    public OnKeyPreImeListener keyImeListener;
    /**
     * The provider is static, so it is shared by all instances.
     */
    public static DefaultTypefaceProvider fontProvider = new DefaultTypefaceProvider();

    public EditText(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        // Indices 0, 1 and 2 read character spacing, line spacing and font name. The values are
        // copied out before recycle, which frees the array.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.ComponentsTextView);
        String font;
        float characterSpacing;
        float lineSpacing;
        try {
            characterSpacing = a.getFloat(0, 0.0f);
            lineSpacing = a.getDimension(1, 0.0f);
            font = a.getString(2);
        } finally {
            a.recycle();
        }

        setUpTypeface(font);
        setUpCharacterSpacing(characterSpacing);
        setUpLineSpacing(lineSpacing);

        this.setPaintFlags(this.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        // Text set in XML is parsed as HTML once, here; text set later is not.
        setText(Html.fromHtml(getText().toString()));
    }

    private void setUpTypeface(String font) {
        if (!TextUtils.isEmpty(font)) {
            setTypeface(fontProvider.getTypeface(font));
        } else {
            setTypeface(fontProvider.getDefaultTypeface());
        }
    }


    private void setUpCharacterSpacing(float characterSpacing) {
        if (characterSpacing != 0.0f && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setLetterSpacing expects ems, so the value is divided by the text size in sp.
            // Example: 32 px text at scaledDensity 2 is 16 sp, and spacing 1.6 then becomes 0.1
            // em.
            setLetterSpacing(characterSpacing / (getTextSize() / getResources().getDisplayMetrics().scaledDensity));
        }
    }

    private void setUpLineSpacing(float lineSpacing) {
        if (lineSpacing != 0.0f) {
            // The attribute is a total line height, so the text size is subtracted to get the
            // extra spacing. For example, 24 px with 16 px text adds 8 px.
            setLineSpacing(lineSpacing - getTextSize(), 1.0f);
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyImeListener != null) {
            keyImeListener.onKeyPreIme2(keyCode, event);
        }
        // Returning false leaves the key to the default handling. The listener only observes the
        // key and cannot consume it.
        return false;
    }

    public void setKeyImeChangeListener(OnKeyPreImeListener keyImeListener) {
        this.keyImeListener = keyImeListener;
    }

    public interface OnKeyPreImeListener {
        void onKeyPreIme2(int keyCode, KeyEvent event);
    }

}
