/*
 * Gives the progress-details dialog typed references to its seven views, each looked up by id once
 * in the constructor. It follows the data-binding dirty-flag protocol with nothing to bind:
 * invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reads the flags, and
 * executeBindings resets them to zero. Nothing in this class writes to the views, so their texts
 * and the close button's click come from whoever holds the binding.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.R;

/**
 * Binding of fragment_survey_progress_details_dialog: the result's title, score, description, note
 * and alert texts, the FAQ link and the close button. The layout has no variables, so flag 0x1 is
 * the only dirty bit.
 */
public class FragmentSurveyProgressDetailsDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView scoreTextView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView noteTextView;

    @NonNull
    public final TextView alertTextView;

    @NonNull
    public final TextView faqTextView;

    @NonNull
    public final Button closeButton;

    /**
     * Begins as -1 (all 64 bits set), so a pending rebind is reported before the first
     * executeBindings.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 as the local field count because nothing in the layout is observed; setRootTag tags
     * root with this binding before the lookups run.
     */
    public FragmentSurveyProgressDetailsDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.titleTextView = root.findViewById(R.id.titleTextView);
        this.scoreTextView = root.findViewById(R.id.scoreTextView);
        this.descriptionTextView = root.findViewById(R.id.descriptionTextView);
        this.noteTextView = root.findViewById(R.id.noteTextView);
        this.alertTextView = root.findViewById(R.id.alertTextView);
        this.faqTextView = root.findViewById(R.id.faqTextView);
        // Each lookup searches the whole root tree, so their order does not matter; each result is
        // stored once in a final field.
        this.closeButton = root.findViewById(R.id.closeButton);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces whatever the flags held with the single bit 0x1, then asks the base class
            // to schedule executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so no field change can be relevant here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated by a rebind.
            dirtyFlags = 0;
        }
    }
}
