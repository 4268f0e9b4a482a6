/*
 * Holds the number text and circle image of a small layout and binds nothing itself. It keeps no
 * dirty flags, refuses every variable and has an empty executeBindings. The constructor tags the
 * root and finds both views by id.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;

/**
 * Binding of view_circle_with_number: the number and the circle behind it, which
 * CircleWithNumberView shows by its state. The layout binds no variables.
 */
public class ViewCircleWithNumberBinding extends ViewDataBinding {

    @NonNull
    public final TextView index;
    @NonNull
    public final ImageView circle;

    public ViewCircleWithNumberBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.index = root.findViewById(R.id.index);
        this.circle = root.findViewById(R.id.circle);
    }

    @Override
    public void invalidateAll() {
        // Still schedules a rebind, but the pass it triggers does nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as there is no state that could be pending.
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
