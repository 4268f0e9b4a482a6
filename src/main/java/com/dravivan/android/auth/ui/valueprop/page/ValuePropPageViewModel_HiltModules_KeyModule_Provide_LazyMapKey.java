package com.dravivan.android.auth.ui.valueprop.page;

/**
 * The string must always equal ValuePropPageViewModel's fully qualified class name, package
 * included.
 */
public final class ValuePropPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    // Keeps the view model type referenced alongside its lazy class key name.
    static ValuePropPageViewModel keepFieldType;
    public static String lazyClassKeyName = "com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel";
}
