/*
 * LinearLayout that implements Checkable by keeping one boolean and reporting it as state_checked
 * in its drawable state. State-list backgrounds and drawables can then show the checked look.
 * Changing the state refreshes the drawable state, which makes onCreateDrawableState run again.
 */
package com.dravivan.android.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableLinearLayout extends LinearLayout implements Checkable {

    /**
     * Single-entry set that is merged into the drawable state while the layout is checked.
     */
    private static final int[] checkedStateSet = {
            android.R.attr.state_checked
    };

    private boolean checked = false;

    public CheckableLinearLayout(Context context) {
        super(context);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CheckableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Skips the refresh when the state is unchanged, so repeated calls with the same value do
        // no drawable work.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Add (at least) +1 for the checked state attribute
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (isChecked()) {
            // Add the checked state to the drawable state
            mergeDrawableStates(drawableState, checkedStateSet);
        }

        return drawableState;
    }
}
