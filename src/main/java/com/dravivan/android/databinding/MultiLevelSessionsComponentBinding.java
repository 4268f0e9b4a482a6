/*
 * Holds one course level's row: a check image, title, subtitle, caret and a nested session list,
 * all found by id on the root. setVariable takes the item, handler and dark-mode flag from the
 * list adapters. Only the item marks the dirty bit and schedules a rebind. executeBindings then
 * clears the flags and copies the item's title and subtitle into the text views.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dravivan.android.R;
import com.dravivan.android.contentinfo.sessiontimeline.multilevel.MultiLevelSessionsComponent;

/**
 * Binding of multi_level_sessions_component, one level of a course: its check, title, subtitle and caret, and its sessions.
 */
public class MultiLevelSessionsComponentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkImageView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ImageView caretToggleImageView;
    @NonNull
    public final RecyclerView sessionRecyclerView;
    @Nullable
    public Boolean isDarkMode;
    @Nullable
    public MultiLevelSessionsComponent item;
    @Nullable
    public Object handler;

    /**
     * All bits are set at construction, so a pending bind is reported until executeBindings first
     * clears them.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public MultiLevelSessionsComponentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.checkImageView = root.findViewById(R.id.checkImageView);
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.caretToggleImageView = root.findViewById(R.id.caretToggleImageView);
        this.sessionRecyclerView = root.findViewById(R.id.sessionRecyclerView);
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
            item = (MultiLevelSessionsComponent) variable;
            // Setting the item schedules a rebind through invalidateAll; the cast throws
            // ClassCastException for any other type.
            invalidateAll();
            return true;
        }
        // Dark mode and the handler are stored without marking the dirty bit, and executeBindings
        // does not read them.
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
        // With no item the views keep whatever they last showed, and only the flags are reset.
        if (item == null) {
            return;
        }
        title.setText(item.getTitle());
        subtitle.setText(item.getSubtitle());
    }
}
