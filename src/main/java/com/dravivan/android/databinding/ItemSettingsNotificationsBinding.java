/*
 * Binds a notification settings row from two typed variables, with a separate dirty bit tracking
 * each one. setVariable ORs its bit into dirtyFlags and requests a rebind. executeBindings then
 * clears all bits and rebinds both the title and the click listener, whichever bit was set.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.R;
import com.dravivan.android.settingshost.settings.notifications.NotificationItem;
import com.dravivan.android.settingshost.settings.notifications.NotificationItemHandler;

/**
 * Binding of item_settings_notifications: one notification setting's row. Variable 29 is the row's
 * item (flag 0x1), variable 10 its click handler (flag 0x2); the title shows the item's title and a
 * click on the row goes to the handler with the item.
 */
public class ItemSettingsNotificationsBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @Nullable
    private NotificationItem item;

    @Nullable
    private NotificationItemHandler handler;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ItemSettingsNotificationsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.title = root.findViewById(R.id.title);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets both bits (0x1 | 0x2), so the next bind treats the item and the handler as
            // changed.
            dirtyFlags = 0x3L;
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
        if (variableId == 29) {
            // A value of another type throws ClassCastException before any flag is set.
            item = (NotificationItem) variable;
            synchronized(this) {
                // This is OR, not assignment: setting the item and then the handler before a
                // rebind leaves 0x1 | 0x2 = 0x3 pending, and a single rebind covers both.
                dirtyFlags |= 0x1L;
            }
        } else if (variableId == 10) {
            handler = (NotificationItemHandler) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
        } else {
            // Unknown ids return without touching the flags or requesting a rebind.
            return false;
        }
        requestRebind();
        return true;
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
        // Local copies make the lambda keep the item and handler of this bind.
        final NotificationItem boundItem = item;
        final NotificationItemHandler boundHandler = handler;
        // With a null item, the title keeps its previous text.
        if (boundItem != null) {
            title.setText(boundItem.getTitleResId());
        }
        // Passing null removes any listener left by an earlier bind when either value is missing.
        getRoot().setOnClickListener(boundItem == null || boundHandler == null ? null
                : v -> boundHandler.onNotificationItemClicked(boundItem));
    }
}
