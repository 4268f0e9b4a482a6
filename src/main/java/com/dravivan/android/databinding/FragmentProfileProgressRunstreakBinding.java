package com.dravivan.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.TextView;

/**
 * Binding of fragment_profile_progress_runstreak (v1 profile run streak panel): the streak number, its day label,
 * the clouds image and the view-goals button.
 */
public class FragmentProfileProgressRunstreakBinding extends ViewDataBinding {

    public final TextView textRunstreak;
    public final TextView textRunstreakDays;
    public final Button btnViewGoals;
    public final ImageView imgRunstreakClouds;

    public FragmentProfileProgressRunstreakBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        textRunstreak = root.findViewById(R.id.text_runstreak);
        textRunstreakDays = root.findViewById(R.id.text_runstreak_days);
        btnViewGoals = root.findViewById(R.id.btn_view_goals);
        imgRunstreakClouds = root.findViewById(R.id.img_runstreak_clouds);
    }
}
