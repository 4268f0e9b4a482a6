/*
 * Wraps the dialog's layout around one ComposeView found by id. The binding has no variables or
 * observed fields, so its rebind cycle only sets and clears bit 0x1.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;

/**
 * Binding of fragment_unsupported_langauge_dialog: the ComposeView that holds the dialog, with no
 * variables.
 */
public class FragmentUnsupportedLangaugeDialogBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from a lookup by id; nothing in this class gives it content.
     */
    public final ComposeView composeView;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentUnsupportedLangaugeDialogBinding(Object bindingComponent, View root) {
        // The super call registers 0 local fields; this constructor does not call setRootTag.
        super(bindingComponent, root, 0);
        this.composeView = root.findViewById(R.id.composeView);
    }

    /**
     * Delegates to the base class unchanged.
     */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit 0x1 and requests a rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is relevant.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flags; the ComposeView is not touched.
            dirtyFlags = 0;
        }
    }
}
