/*
 * Shows one session of a course's session list: the title gives its place in the course, and a tap
 * on the root hands the session to the content info handler. Setting the item (id 29) calls
 * invalidateAll, which schedules a rebind; executeBindings then writes the title and installs the
 * click listener. Dark mode (id 14) and the handler (id 10) are stored without marking anything
 * dirty.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.contentinfo.ContentInfoAdapter;
import com.dravivan.android.contentinfo.models.Session;

/**
 * Binding of session, one session of a session timeline: its state icon and its title (its place in the course);
 * a tap hands the session to the content info handler.
 */
public class SessionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @Nullable
    public Boolean isDarkMode;
    @Nullable
    public Session item;
    @Nullable
    public Object handler;

    public long dirtyFlags = 0xffffffffffffffffL;

    public SessionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.icon = root.findViewById(R.id.icon);
        this.title = root.findViewById(R.id.title);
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
     * The list adapters set the item (id 29), the handler (id 10) and dark mode (id 14).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 29) {
            // Any value that is not a Session, other than null, makes this cast throw
            // ClassCastException.
            item = (Session) variable;
            // Only the item triggers a rebind from setVariable.
            invalidateAll();
            return true;
        }
        if (variableId == 14) {
            isDarkMode = (Boolean) variable;
            return true;
        }
        if (variableId == 10) {
            handler = variable;
            return true;
        }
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
        // With no item, the title and click listener keep whatever an earlier bind left.
        if (item == null) {
            return;
        }
        Session session = item;
        // Appends the one-based position: ordinal 0 gives the accessibility string followed by "
        // 1", and ordinal 4 gives " 5".
        title.setText(title.getContext().getString(R.string.accessibility_session) + " " + (session.getOrdinalNumber() + 1));
        // The handler is read when the tap happens, not at bind time, so a handler set after the
        // item is still the one called; the lambda keeps this bind's session.
        getRoot().setOnClickListener(view -> ((ContentInfoAdapter.ContentInfoHandler) handler).onSessionClicked(session));
    }
}
