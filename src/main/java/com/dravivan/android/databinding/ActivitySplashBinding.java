package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.R;

/**
 * Binding of activity_splash: the logo image that the splash screen shows and animates. The layout
 * has no variables, so flag 0x1 is the only dirty bit.
 */
public class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSplash;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivitySplashBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.ivSplash = root.findViewById(R.id.ivSplash);
        root.setTag(null);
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
