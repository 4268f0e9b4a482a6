/*
 * Holds the goals screen's close button, figure and badge images, looked up by id in the
 * constructor, unlike the other bindings here built on the android.databinding base class. It
 * declares zero observable slots and no variables. The fragment is left to set images and click
 * handlers on these views.
 */
package com.dravivan.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.dravivan.android.R;

/**
 * Binding of fragment_goals (v1 goals screen): the close button, the mind-man figure and the eight run streak badges.
 */
public class FragmentGoalsBinding extends ViewDataBinding {

    public final ImageView btnClose;
    public final ImageView imgMindman;
    public final ImageView imgBadge1;
    public final ImageView imgBadge3;
    public final ImageView imgBadge10;
    public final ImageView imgBadge15;
    public final ImageView imgBadge30;
    public final ImageView imgBadge90;
    public final ImageView imgBadge180;
    public final ImageView imgBadge365;

    public FragmentGoalsBinding(Object bindingComponent, View root) {
        // Zero observable slots, since nothing on this screen is watched.
        super(bindingComponent, root, 0);
        // This layout's ids are snake_case, so each field is found by an id such as btn_close
        // rather than its camelCase field name.
        btnClose = root.findViewById(R.id.btn_close);
        imgMindman = root.findViewById(R.id.img_mindman);
        // Each badge field is named after the number in its view id, from img_badge_1 through
        // img_badge_365.
        imgBadge1 = root.findViewById(R.id.img_badge_1);
        imgBadge3 = root.findViewById(R.id.img_badge_3);
        imgBadge10 = root.findViewById(R.id.img_badge_10);
        imgBadge15 = root.findViewById(R.id.img_badge_15);
        imgBadge30 = root.findViewById(R.id.img_badge_30);
        imgBadge90 = root.findViewById(R.id.img_badge_90);
        imgBadge180 = root.findViewById(R.id.img_badge_180);
        imgBadge365 = root.findViewById(R.id.img_badge_365);
    }
}
