/*
 * Finds the four views of the group meditation entry point by id in the constructor and exposes
 * them for callers to set directly. It keeps no dirty flags and binds no variables, so its binding
 * methods do nothing.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;

/**
 * Binding of group_meditation_entry_point_module, the mode's live group meditation module: the guide's
 * avatar, the event title, its time and the count of the other people joined.
 */
public class GroupMeditationEntryPointModuleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView eventTitle;
    @NonNull
    public final TextView eventTime;
    @NonNull
    public final TextView additionalUserCount;

    public GroupMeditationEntryPointModuleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // findViewById returns null for an id the inflated layout lacks, so these fields stay
        // non-null only while the layout keeps each id.
        this.avatar = root.findViewById(R.id.avatar);
        this.eventTitle = root.findViewById(R.id.eventTitle);
        this.eventTime = root.findViewById(R.id.eventTime);
        this.additionalUserCount = root.findViewById(R.id.additionalUserCount);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With no flags to track, a rebind is never reported as pending.
        return false;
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
    }
}
