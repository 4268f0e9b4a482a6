/*
 * Holds the three views of the survey onboarding screen, each found once by id in the constructor.
 * It runs the data-binding dirty-flag cycle with nothing to bind: invalidateAll sets the one bit
 * and asks for a rebind, and executeBindings only clears it.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravivan.android.R;

/**
 * Binding of fragment_survey_onboarding: viewPager, linkTextView, startButton. The layout has no
 * variables, so flag 0x1 is the only dirty bit.
 */
public class FragmentSurveyOnboardingBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TextView linkTextView;

    @NonNull
    public final Button startButton;

    /**
     * Starts with all 64 bits set, so hasPendingBindings reports true until the first
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentSurveyOnboardingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // Each lookup searches root and its descendants; the fields are final and set only here,
        // so callers read them without further lookups.
        this.viewPager = root.findViewById(R.id.viewPager);
        this.linkTextView = root.findViewById(R.id.linkTextView);
        this.startButton = root.findViewById(R.id.startButton);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the all-ones start value to the single bit 0x1; any nonzero value reads as
            // pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is refused; false tells the caller the variable was not
        // taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so no observable can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole rebind; hasPendingBindings then returns false
            // until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
