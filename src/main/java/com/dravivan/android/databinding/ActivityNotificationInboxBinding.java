/*
 * Exposes the inbox's compose view to its caller and binds no variables. The dirty-flag methods
 * only track one bit, which invalidateAll sets before asking for a rebind and executeBindings
 * clears.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;

/**
 * Binding of activity_notification_inbox: its root is the compose view that shows the inbox.
 */
public class ActivityNotificationInboxBinding extends ViewDataBinding {

    /**
     * Filled by an id lookup in the root, and the caller sets the compose content itself.
     */
    @NonNull
    public final ComposeView inboxContent;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityNotificationInboxBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root is not tagged here; setRootTag, which only forwards to the base class, is left
        // to the caller.
        this.inboxContent = root.findViewById(R.id.inboxContent);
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

    /**
     * No variable is accepted; each id returns false.
     */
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
