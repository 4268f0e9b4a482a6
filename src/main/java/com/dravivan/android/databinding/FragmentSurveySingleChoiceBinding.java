/*
 * Exposes the question text and the choices container of a single-choice survey page, both found
 * by id in the constructor. Nothing here adds choice buttons or sets text, so whoever holds the
 * binding fills them. The rebind cycle only sets and clears dirty bit 0x1.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.R;

/**
 * Binding of fragment_survey_single_choice: the question and the layout its choice buttons go in.
 * The layout has no variables, so flag 0x1 is the only dirty bit.
 */
public class FragmentSurveySingleChoiceBinding extends ViewDataBinding {

    @NonNull
    public final TextView questionTextView;

    @NonNull
    public final LinearLayout choicesLayout;

    /**
     * All bits set at start, so the binding reports pending work until its first executeBindings.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentSurveySingleChoiceBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.questionTextView = root.findViewById(R.id.questionTextView);
        // Both lookups run after setRootTag; their results are final, so the same two views are
        // returned for the binding's whole life.
        this.choicesLayout = root.findViewById(R.id.choicesLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit 0x1 under the lock and requests a rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the all-ones start.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables; every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 local fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flags; no view changes.
            dirtyFlags = 0;
        }
    }
}
