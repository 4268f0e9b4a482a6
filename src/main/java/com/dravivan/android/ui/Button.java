/*
 * AppCompatButton subclass that applies a typeface from a shared provider and reparses its text as
 * HTML. It removes the press state-list animator on API 22 and above and lets XML attributes tint
 * the text, the left drawable and the background. The constructors that take attributes pick the
 * typeface from the textStyle attribute, then read the custom colour attributes. The one-argument
 * constructor uses the provider's default typeface and reads no attributes. Typeface lookup is
 * skipped in the layout editor.
 */
package com.dravivan.android.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.text.Html;
import android.util.AttributeSet;

import com.dravivan.android.resources.StyleableAttributes;
import com.dravivan.android.ui.typeface.DefaultTypefaceProvider;
import com.dravivan.android.ui.typeface.TypefaceProvider;
import com.dravivan.android.utils.ViewUtils;

public class Button extends AppCompatButton {

    /**
     * Static, so one provider serves every Button instance.
     */
    private static TypefaceProvider customTypeface = new DefaultTypefaceProvider();

    public Button(Context context) {
        super(context);
        if (!isInEditMode()) {
            setTypeface(customTypeface.getTypeface());
        }
        // Replaces the current text with its HTML-parsed form, so markup in the text becomes
        // styling. toString first drops any spans the text already had.
        setText(Html.fromHtml(getText().toString()));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            setStateListAnimator(null);
        }
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setTypeface(attrs);
        }
        setText(Html.fromHtml(getText().toString()));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            setStateListAnimator(null);
        }
        setCustomAttributes(context, attrs);
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setTypeface(attrs);
        }
        setText(Html.fromHtml(getText().toString()));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            setStateListAnimator(null);
        }
        setCustomAttributes(context, attrs);
    }

    private void setTypeface(AttributeSet attrs) {
        // Reads the attribute with no namespace and passes the raw string, null when absent, to
        // the provider. Subpixel text positioning is then added to the existing paint flags.
        String cFont = attrs.getAttributeValue(null, "textStyle");
        setTypeface(customTypeface.getTypeface(cFont));

        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    private void setCustomAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttributes.Button);

        // Indices 0 and 2 hold colours given directly as ints, and 1 and 3 hold colour resources;
        // -1 marks an absent value. Resource colours are applied after direct ones, so when both
        // are given for the same slot the resource wins.
        int primaryColorId = typedArray.getInt(0, -1);
        int secondaryColorId = typedArray.getInt(2, -1);

        int primaryColorResourceId = typedArray.getResourceId(1, -1);
        int secondaryColorResourceId = typedArray.getResourceId(3, -1);

        if (primaryColorId != -1) {
            setPrimaryColor(primaryColorId);
        }

        if (secondaryColorId != -1) {
            setSecondaryColor(secondaryColorId);
        }

        if (primaryColorResourceId != -1) {
            setPrimaryColor(ContextCompat.getColor(getContext(), primaryColorResourceId));
        }

        if (secondaryColorResourceId != -1) {
            setSecondaryColor(ContextCompat.getColor(getContext(), secondaryColorResourceId));
        }

        typedArray.recycle();
    }

    public void setPrimaryColor(@ColorInt int color) {
        // Index 0 of getCompoundDrawables is the left drawable. The text colour is set even when
        // there is no drawable.
        Drawable drawable = getCompoundDrawables()[0];
        if (drawable != null) {
            ViewUtils.tint(drawable, color);
        }
        setTextColor(color);
    }

    public void setSecondaryColor(int color) {
        // Only tints the background, and does nothing when the button has none.
        Drawable drawable = getBackground();
        if (drawable != null) {
            ViewUtils.tint(drawable, color);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setLetterSpacing(float letterSpacing) {
        // The requested amount is not used: exactly 1 maps to no spacing, and any other value maps
        // to 0.15 em.
        super.setLetterSpacing(letterSpacing == 1 ? 0 : .15f);
    }
}
