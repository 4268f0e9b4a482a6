package com.dravivan.android.databinding;

import android.view.View;
import com.dravivan.android.contentinfo.databinding.ContentInfoHeaderBinding;

/**
 * Binding of header_module as the app's binding mapper and the content info adapter name it.
 */
public class HeaderModuleBinding extends ContentInfoHeaderBinding {

    public HeaderModuleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
