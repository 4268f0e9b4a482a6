/*
 * Looks up the basecamp fragment container under the given root and keeps it for the activity. The
 * layout binds no data, so the other methods only run the dirty-flag cycle.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.dravivan.android.R;

/**
 * Binding of activity_basecamp_group_meditation: the container of the basecamp fragment.
 */
public class ActivityBasecampGroupMeditationBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView basecampFragmentContainer;

    /**
     * All bits are set at first, so the binding reports pending work until executeBindings has run
     * once.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityBasecampGroupMeditationBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Requires the layout under root to contain this id; findViewById searches the root and
        // its descendants and returns null when the id is absent.
        this.basecampFragmentContainer = root.findViewById(R.id.basecampFragmentContainer);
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
            // Nothing is bound, so a pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }
}
