package com.dravivan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravivan.android.R;

/**
 * Binding of the Flutter host activity's layout: the root layout (view 0) and the container the
 * Flutter fragment is added to (view 1); the mapper sets both after construction.
 * The layout has no variables, so flag 0x1 is the only dirty bit.
 */
public class ActivityHeadspaceFlutterHostBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.headspaceFlutterContainerFragment, 1);
    }

    public FragmentContainerView fragmentContainer;
    public View rootLayout;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityHeadspaceFlutterHostBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
