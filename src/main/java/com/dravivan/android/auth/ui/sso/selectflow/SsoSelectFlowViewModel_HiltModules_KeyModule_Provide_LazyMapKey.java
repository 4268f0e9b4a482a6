package com.dravivan.android.auth.ui.sso.selectflow;

/**
 * The string must always equal SsoSelectFlowViewModel's fully qualified class name, package
 * included.
 */
public final class SsoSelectFlowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    // Keeps the view model type referenced alongside its lazy class key name.
    static SsoSelectFlowViewModel keepFieldType;
    public static String lazyClassKeyName = "com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel";
}
