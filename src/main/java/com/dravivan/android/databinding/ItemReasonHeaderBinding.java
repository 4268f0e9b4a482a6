/*
 * Carries four view references for a reason header and binds nothing into them. setVariable
 * rejects every id and onFieldChange ignores every change, so executeBindings only clears the
 * dirty flag that invalidateAll sets to 0x1.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.widget.HeadspaceTextView;

/**
 * Binding of item_reason_header: rootLayout (view 0), iconView (view 1), titleText (view 2),
 * descriptionText (view 3). The mapper finds the views with mapBindings and passes them in; the
 * layout has no variables, so flag 0x1 is the only dirty bit.
 */
public class ItemReasonHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final HeadspaceTextView descriptionText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final HeadspaceTextView titleText;

    /**
     * All bits are set at the start, so hasPendingBindings is true before the first
     * executeBindings.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Unlike the sibling bindings, the local field count comes from the caller rather than being
     * fixed at 0; onFieldChange still returns false for any field.
     */
    public ItemReasonHeaderBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, HeadspaceTextView descriptionText, AppCompatImageView iconView, HeadspaceTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    /**
     * Overridden only to make the protected base method public, since this constructor never tags
     * the root.
     */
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
