package com.dravivan.android.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import com.dravivan.android.ui.TextView;

import com.dravivan.android.R;

/**
 * Binding of fragment_text_card (v1): no variables; the views its screen reads.
 */
public class TextCardFragmentBinding extends ViewDataBinding {

    public final FrameLayout frame;
    public final TextView cardDescription;
    public final TextView textContinue;

    public TextCardFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        frame = root.findViewById(R.id.frame);
        cardDescription = root.findViewById(R.id.card_description);
        textContinue = root.findViewById(R.id.text_continue);
    }
}
