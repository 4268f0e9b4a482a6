package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of the layout-night copy of layout_bg_player_animation: the same views as
 * LayoutBgPlayerAnimationBinding, which it extends, so callers that take
 * LayoutBgPlayerAnimationBinding get this one on a night configuration.
 */
public class LayoutBgPlayerAnimationNightBinding extends LayoutBgPlayerAnimationBinding {

    public LayoutBgPlayerAnimationNightBinding(Object bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
