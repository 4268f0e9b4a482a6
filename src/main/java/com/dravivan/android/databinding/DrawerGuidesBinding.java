/*
 * Binds the guides drawer. The screen sets isSubtitleVisible through setVariable, which requests a
 * rebind, and executeBindings shows or hides the subtitle. The title text and the list's adapter
 * are not bound here; callers reach them through the public fields.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dravivan.android.R;

/**
 * Binding of drawer_guides, the guides drawer of the content info screen: its title, its subtitle
 * (shown while isSubtitleVisible, id 27) and the list of guides, whose adapter the screen sets.
 */
public class DrawerGuidesBinding extends ViewDataBinding {

    @NonNull
    public final TextView guidesTitle;
    @NonNull
    public final TextView guidesSubtitle;
    @NonNull
    public final RecyclerView guidesRecyclerView;
    @Nullable
    public Boolean isSubtitleVisible;

    /**
     * All bits are set, so the drawer reports pending bindings until its first bind.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public DrawerGuidesBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.guidesTitle = root.findViewById(R.id.guidesTitle);
        this.guidesSubtitle = root.findViewById(R.id.guidesSubtitle);
        this.guidesRecyclerView = root.findViewById(R.id.guidesRecyclerView);
    }

    /**
     * Binds a drawer view that was inflated from drawer_guides.
     */
    @NonNull
    public static DrawerGuidesBinding bind(@NonNull View view) {
        // The constructor tags the given view as root and looks up the three ids in it, so the
        // view must already contain them.
        return new DrawerGuidesBinding(null, view);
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
        // Only id 27 is accepted; any other id returns false.
        if (variableId == 27) {
            isSubtitleVisible = (Boolean) variable;
            invalidateAll();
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
        // Null counts as hidden, so isSubtitleVisible null or false gives GONE, and GONE frees the
        // subtitle's space.
        guidesSubtitle.setVisibility(Boolean.TRUE.equals(isSubtitleVisible) ? View.VISIBLE : View.GONE);
    }
}
