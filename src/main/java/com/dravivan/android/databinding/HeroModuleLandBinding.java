package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of the layout-land copy of hero_module: the same views as HeroModuleBinding, which it
 * extends, so callers that take HeroModuleBinding get this one on a land configuration.
 */
public class HeroModuleLandBinding extends HeroModuleBinding {

    public HeroModuleLandBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
