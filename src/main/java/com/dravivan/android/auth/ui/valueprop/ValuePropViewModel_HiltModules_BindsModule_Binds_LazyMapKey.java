package com.dravivan.android.auth.ui.valueprop;

/**
 * The string must always equal ValuePropViewModel's fully qualified class name.
 */
public final class ValuePropViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    // Keeps the view model type referenced alongside its lazy class key name.
    static ValuePropViewModel keepFieldType;
    public static String lazyClassKeyName = "com.dravivan.android.auth.ui.valueprop.ValuePropViewModel";
}
