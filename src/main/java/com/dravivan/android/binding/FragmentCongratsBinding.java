package com.dravivan.android.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.dravivan.android.R;

/**
 * Binding of fragment_congrats (v1): no variables; the views its screen reads.
 */
public class FragmentCongratsBinding extends ViewDataBinding {

    public final ImageView closeButton;

    public FragmentCongratsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        closeButton = root.findViewById(R.id.close_button);
    }
}
