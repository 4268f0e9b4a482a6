/*
 * Finds the close button, the module list and the play button under the given root and keeps them
 * for the screen. The constructor then tags the root and asks for a first binding pass, which only
 * clears the dirty flag since the layout has no variables.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;

/**
 * Binding of activity_content_info: the close button, the list of modules and the play button,
 * found by their ids. The layout has no variables, so flag 0x1 is the only dirty bit.
 */
public class ActivityContentInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton contentInfoCloseButton;

    @NonNull
    public final RecyclerView contentInfoRecyclerView;

    @NonNull
    public final Button contentInfoCtaButton;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityContentInfoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.contentInfoCloseButton = root.findViewById(R.id.contentInfoCloseButton);
        this.contentInfoRecyclerView = root.findViewById(R.id.contentInfoRecyclerView);
        this.contentInfoCtaButton = root.findViewById(R.id.contentInfoCtaButton);
        // Clears the root's plain tag before setRootTag ties this binding to the view.
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings stays true until that
        // pass runs.
        invalidateAll();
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
            // Clearing the flags is all a pass does here.
            dirtyFlags = 0;
        }
    }
}
