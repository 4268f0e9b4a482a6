/*
 * Gives the caller the compose view for people meditating today and binds nothing itself. The only
 * state is one dirty bit: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;

/**
 * Binding of activity_people_meditating_today: the compose view that shows the screen.
 */
public class ActivityPeopleMeditatingTodayBinding extends ViewDataBinding {

    /**
     * Found by id in the root when the binding is built; its content is set by whoever holds the
     * binding.
     */
    @NonNull
    public final ComposeView peopleMeditatingTodayContent;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityPeopleMeditatingTodayBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Unlike a tagged root, this constructor leaves the root untagged; setRootTag is left to
        // the caller.
        this.peopleMeditatingTodayContent = root.findViewById(R.id.peopleMeditatingTodayContent);
    }

    /**
     * Only forwards to ViewDataBinding, so the tag set is the base class's binding tag.
     */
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
        // Clearing the flags is all a pass does, because there is no variable or observed field to
        // apply.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
