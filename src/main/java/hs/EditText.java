package hs;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's EditText: the plain widget set in the Apercu style that matches its text style.
 * BaseActivity.setOldLook puts the Museo face back on it.
 */
public class EditText extends android.widget.EditText {

    public EditText(Context context) {
        super(context);
        applyFont();
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    private void applyFont() {
        if (isInEditMode()) {
            return;
        }
        setTypeface(TextView.fontFor(getTypeface()));
    }
}
