package com.dravivan.android.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dravivan.android.R;

/**
 * Binding of actionbar_custom_single_line (v1 action bar): the title text and the back button its callers set.
 */
public class ActionBarCustomBinding extends ViewDataBinding {

    public final TextView titleText;
    public final View backButton;

    public ActionBarCustomBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.title_text);
        backButton = root.findViewById(R.id.back_button);
    }
}
