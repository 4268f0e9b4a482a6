package com.dravivan.android.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravivan.android.R;

/**
 * Binding of activity_animation (v1 animations list): the list its caller fills with the animation cards.
 */
public class ActivityAnimationBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ActivityAnimationBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
