package com.dravivan.android.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of tooltip_adapter_layout (v1): no variables; its callers read only the root.
 */
public class TooltipAdapterLayoutBinding extends ViewDataBinding {

    public TooltipAdapterLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
