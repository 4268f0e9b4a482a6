/*
 * Styles a Material button when it is built. Each constructor lets MaterialButton apply its XML
 * attributes first, then calls applyStyle, which reads the HeadspaceButton styleable and sets the
 * text size, the typeface and the letter spacing. The typeface name read from the attributes only
 * chooses between 12sp and 14sp. The font itself always comes from the shared fontManager under
 * the name "bold".
 */
package com.dravivan.android.ui.components;

import app.shared.core.Styleable;
import app.shared.core.ui.base.font.FontProvider;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.dravivan.android.R;
import com.google.android.material.button.MaterialButton;

public class HeadspaceButton extends MaterialButton {

    /**
     * Static, so one provider is shared by every button in the process.
     */
    public static FontProvider fontManager = new FontProvider();

    public HeadspaceButton(Context context) {
        super(context);
        applyStyle(context, null);
    }

    public HeadspaceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context, attrs);
    }

    public HeadspaceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle(context, attrs);
    }

    // Spacing between characters in sp. Requires API >= 21.
    private void setUpCharacterSpacing(float characterSpacingSp) {
        if (characterSpacingSp != 0f && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Converts sp to em by dividing by the text size in sp: 1.4sp on 14sp text gives
            // 0.1em, and on 12sp text about 0.117em.
            float spacingEm = characterSpacingSp / (getTextSize() / getResources().getDisplayMetrics().scaledDensity);
            setLetterSpacing(spacingEm);
        }
    }

    private void setUpTypeface(String typefaceString) {
        if (TextUtils.isEmpty(typefaceString)) {
            setTypeface(fontManager.getDefaultTypeface());
        } else {
            setTypeface(fontManager.getTypeface(typefaceString));
        }
    }

    public final void applyStyle(Context context, AttributeSet attrs) {
        // Layout preview skips all styling, so the button shows MaterialButton defaults there.
        if (isInEditMode()) return;
        String typefaceString;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.HeadspaceButton);
        try {
            typefaceString = typedArray.getString(0);
        } finally {
            // Recycled in finally, so the array is returned even if reading the attribute throws.
            typedArray.recycle();
        }
        // Small labels use 12sp, every other style 14sp.
        int textSize = "Bold_Label_S".equals(typefaceString) ? 12 : 14;
        // Must come before setUpCharacterSpacing, whose em value is derived from getTextSize().
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        setUpTypeface("bold");
        TypedValue spacingValue = new TypedValue();
        // resolveRefs true follows references, and getFloat reads the resolved value as a raw
        // float; a value of 0 leaves letter spacing unchanged.
        context.getResources().getValue(R.dimen.default_character_spacing, spacingValue, true);
        setUpCharacterSpacing(spacingValue.getFloat());
    }

}
