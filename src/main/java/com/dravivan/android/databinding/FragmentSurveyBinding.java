/*
 * Exposes the survey title TextView and a ComposeView for other code to fill; it holds no
 * variables and observes nothing. invalidateAll sets dirtyFlags to 0x1 and executeBindings clears
 * them without writing to any view. hasPendingBindings is therefore true at first and between
 * those two calls.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.R;

/**
 * Binding of fragment_survey: titleTextView, composeView. The layout has no variables, so flag 0x1
 * is the only dirty bit.
 */
public class FragmentSurveyBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final ComposeView composeView;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentSurveyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // Both views are looked up once here, and this binding never writes to them.
        this.titleTextView = root.findViewById(R.id.titleTextView);
        this.composeView = root.findViewById(R.id.composeView);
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
