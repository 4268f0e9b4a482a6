package com.dravivan.android.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of fragment_base (v1): no variables; its callers read only the root.
 */
public class FragmentBaseBinding extends ViewDataBinding {

    public FragmentBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
