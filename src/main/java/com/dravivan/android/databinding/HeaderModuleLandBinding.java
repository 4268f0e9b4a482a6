package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of the layout-land copy of header_module: the same views as HeaderModuleBinding, which it
 * extends, so callers that take HeaderModuleBinding get this one on a land configuration.
 */
public class HeaderModuleLandBinding extends HeaderModuleBinding {

    public HeaderModuleLandBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
