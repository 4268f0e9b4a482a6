/*
 * Styles an AppCompatButton from its XML attributes once, during construction. It reads a font
 * name, colors and a letter spacing, then applies typeface, tints, spacing and subpixel text,
 * reparses its text as HTML and removes the state list animator. Each constructor passes its
 * attribute set to applyAttributes, and the no-attribute constructor passes null, leaving only
 * defaults. The public setters let callers retint the background, or the left drawable and text,
 * later.
 */
package com.dravivan.android.ui.components;

import com.dravivan.android.resources.StyleableAttributes;
import com.dravivan.android.ui.typeface.DefaultTypefaceProvider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.ContextCompat;

/**
 * Applies font, tints and letter spacing from StyleableAttributes.ComponentsButton attributes. All of it is skipped in
 * the layout editor.
 */
public class Button extends AppCompatButton {
    /**
     * Shared by every Button; resolves font names to typefaces and supplies the default one.
     */
    public static DefaultTypefaceProvider typefaces = new DefaultTypefaceProvider();

    public Button(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    /**
     * Final, so the constructors always run this exact version rather than a subclass override.
     */
    public final void applyAttributes(Context context, AttributeSet attrs) {
        if (!this.isInEditMode()) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttributes.ComponentsButton);
            String typefaceValue;
            int textColor;
            int leftDrawableAndTextColor;
            int dynamicTextColor;
            int dynamicBackgroundColor;
            float charSpacing;

            // Values are copied out before recycle, which runs in finally so the TypedArray is
            // returned even if a read throws.
            try {
                typefaceValue = attributes.getString(5);
                textColor = attributes.getInt(2, -1);
                leftDrawableAndTextColor = attributes.getInt(0, -1);
                dynamicTextColor = attributes.getResourceId(3, -1);
                dynamicBackgroundColor = attributes.getResourceId(4, -1);
                charSpacing = attributes.getFloat(1, 0);
            } finally {
                attributes.recycle();
            }

            setUpTypeface(typefaceValue);

            // -1 marks an absent attribute. Plain int colors are applied first and resource colors
            // after, so a resource color wins when both target the same setter.
            if (textColor != -1) {
                setLeftDrawableAndTextColor(textColor);
            }

            if (leftDrawableAndTextColor != -1) {
                setBackgroundDrawableColor(leftDrawableAndTextColor);
            }

            if (dynamicTextColor != -1) {
                setLeftDrawableAndTextColor(ContextCompat.getColor(getContext(), dynamicTextColor));
            }

            if (dynamicBackgroundColor != -1) {
                setBackgroundDrawableColor(ContextCompat.getColor(getContext(), dynamicBackgroundColor));
            }

            setUpCharacterSpacing(charSpacing);

            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            // Reparsing the current text lets HTML tags written in the layout render as styled
            // spans.
            setText(Html.fromHtml(getText().toString()));

            // Clearing the state list animator drops the press elevation animation on API 22 and
            // above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                setStateListAnimator(null);
            }

        }
    }

    /**
     * A null or empty name falls back to the provider's default typeface.
     */
    private void setUpTypeface(String fontName) {
        if (!TextUtils.isEmpty(fontName)) {
            setTypeface(typefaces.getTypeface(fontName));
        } else {
            // Just set the default if it wasn't provided
            setTypeface(typefaces.getDefaultTypeface());
        }
    }

    /**
     * Converts a spacing in sp to ems, the unit setLetterSpacing takes: a spacing of 1.6 with 32
     * px text at scaledDensity 2 gives 1.6 / 16 = 0.1. A spacing of zero skips the call, and so
     * does any API level below 21.
     */
    private void setUpCharacterSpacing(float characterSpacing) {
        if (characterSpacing != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setLetterSpacing(characterSpacing / (getTextSize() / getResources().getDisplayMetrics().scaledDensity));
        }
    }

    /**
     * Tints the current background in place; with no background nothing happens.
     */
    public void setBackgroundDrawableColor(@ColorInt int color) {
        Drawable buttonDrawable = getBackground();
        if (buttonDrawable != null) {
            DrawableCompat.setTint(buttonDrawable, color);
        }
    }

    /**
     * Index 0 of getCompoundDrawables is the left drawable; it is tinted only when present, while
     * the text color is always set.
     */
    public void setLeftDrawableAndTextColor(@ColorInt int color) {
        Drawable drawable = getCompoundDrawables()[0];
        if (drawable != null) {
            DrawableCompat.setTint(drawable, color);
        }
        setTextColor(color);
    }
}
