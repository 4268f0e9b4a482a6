/*
 * Wraps an email field's input layout and edit text; the mapper finds both and passes them to the
 * constructor. The constructor does not tag the root; that is left to setRootTag, which this class
 * makes public. The layout has no variables and executeBindings only clears dirtyFlags, so text
 * entered in or shown by the field never passes through this binding.
 */
package com.dravivan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.widget.HeadspaceEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of view_email_field: textInputLayout (view 0), editText (view 1). The mapper finds the
 * views with mapBindings and passes them in; the layout has no variables, so flag 0x1 is the only
 * dirty bit.
 */
public class ViewEmailFieldBinding extends ViewDataBinding {

    @NonNull
    public final HeadspaceEditText editText;

    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * Not assigned anywhere in this class; it stays null until set from outside.
     */
    public ViewEmailFieldBindingListener textChangedListener;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ViewEmailFieldBinding(Object bindingComponent, View root, HeadspaceEditText editText, TextInputLayout textInputLayout) {
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public void setRootTag(View view) {
        // The override only widens the base method's access, so code outside the class can tag the
        // root after construction.
        super.setRootTag(view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
