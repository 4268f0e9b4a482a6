/*
 * Looks up the GDPR banner and the profile tabs once; the binding sets no values on them, so their
 * text and tabs come from other code.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_profile: the GDPR banner and the profile tabs. The layout has no variables,
 * so flag 0x1 is the only dirty bit.
 */
public class FragmentProfileBinding extends ViewDataBinding {

    @NonNull
    public final TextView gdprBanner;

    @NonNull
    public final TabLayout profileTabs;

    /**
     * Every bit is set until the first pass, so hasPendingBindings is true right after inflation.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentProfileBinding(Object bindingComponent, View root) {
        // No observed fields are registered, so onFieldChange just returns false.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.gdprBanner = root.findViewById(R.id.gdprBanner);
        this.profileTabs = root.findViewById(R.id.profileTabs);
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is used; requestRebind then schedules the pass that clears it.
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
        // Every variable id is refused, since the layout declares none.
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
