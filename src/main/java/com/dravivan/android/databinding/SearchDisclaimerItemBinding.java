package com.dravivan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.widget.HeadspaceTextView;

/**
 * Binding of search_disclaimer_item: textView (view 0). The mapper finds the views with mapBindings
 * and passes them in; the layout has no variables, so flag 0x1 is the only dirty bit.
 */
public class SearchDisclaimerItemBinding extends ViewDataBinding {

    @NonNull
    public final HeadspaceTextView textView;

    public long dirtyFlags = 0xffffffffffffffffL;

    public SearchDisclaimerItemBinding(Object bindingComponent, View root, HeadspaceTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    @Override
    public void setRootTag(View view) {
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
