package com.dravivan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;

/**
 * Binding of buddy_notification_item: animationView. The layout has no variables, so flag 0x1 is
 * the only dirty bit.
 */
public class BuddyNotificationItemBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    public long dirtyFlags = 0xffffffffffffffffL;

    public BuddyNotificationItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.animationView = root.findViewById(R.id.animationView);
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
