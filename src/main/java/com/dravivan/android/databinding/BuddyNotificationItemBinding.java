/*
 * Binds a notification row. The constructor finds the animation and message views and wires the
 * dismiss button to pass the stored message to the stored handler. setVariable fills those two
 * fields using ids 29 and 10, the same ids AuthorModuleBinding uses. dirtyFlags only marks whether
 * a rebind is pending.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.profilehost.buddies.lists.NotificationAdapter;
import com.dravivan.android.profilehost.buddies.models.NotificationMessage;

/**
 * Binding of buddy_notification_item: animationView, messageText and dismissButton, which hands
 * the bound message (variable 29) to the bound handler (variable 10). Flag 0x1 is the only dirty
 * bit.
 */
public class BuddyNotificationItemBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView messageText;

    private NotificationMessage item;

    private NotificationAdapter.NotificationItemHandler handler;

    public long dirtyFlags = 0xffffffffffffffffL;

    public BuddyNotificationItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.animationView = root.findViewById(R.id.animationView);
        this.messageText = root.findViewById(R.id.messageText);
        // The dismiss button is not kept as a field, only its listener. The listener reads item
        // and handler when tapped, so a tap before both are set does nothing.
        root.findViewById(R.id.dismissButton).setOnClickListener(view -> {
            if (handler != null && item != null) {
                handler.onMindfulNotificationDismissClicked(item);
            }
        });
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
        if (variableId == 29) {
            // A value of the wrong type for either id throws ClassCastException. Null is accepted
            // and disables dismissal until the field is replaced.
            item = (NotificationMessage) variable;
        } else if (variableId == 10) {
            handler = (NotificationAdapter.NotificationItemHandler) variable;
        } else {
            return false;
        }
        // Setting either variable leaves dirtyFlags alone and requests no rebind, because the
        // listener reads the fields directly.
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
    }
}
