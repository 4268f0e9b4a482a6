package com.dravivan.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of activity_goals (v1 goals host): no variables; its caller reads none of its views (the goals fragment
 * goes into goals_container).
 */
public class ActivityGoalsBinding extends ViewDataBinding {

    public ActivityGoalsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
