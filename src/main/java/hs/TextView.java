package hs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import hs.fonts.ApercuFont;

/**
 * The app's TextView: the plain widget set in the Apercu style that matches its text style.
 * BaseActivity.setOldLook puts the Museo face back on it.
 */
public class TextView extends android.widget.TextView {

    public TextView(Context context) {
        super(context);
        applyFont();
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    private void applyFont() {
        if (isInEditMode()) {
            return;
        }
        setTypeface(TextView.fontFor(getTypeface()));
    }

    /** The Apercu face for the style of the given typeface (regular when there is none). */
    static Typeface fontFor(Typeface current) {
        ApercuFont font = new ApercuFont();
        int style = current == null ? Typeface.NORMAL : current.getStyle();
        switch (style) {
            case Typeface.BOLD_ITALIC:
                return font.getBoldItalic();
            case Typeface.BOLD:
                return font.getBold();
            case Typeface.ITALIC:
                return font.getRegularItalic();
            default:
                return font.getRegular();
        }
    }
}
