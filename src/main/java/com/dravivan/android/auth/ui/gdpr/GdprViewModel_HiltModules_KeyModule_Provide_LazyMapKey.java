package com.dravivan.android.auth.ui.gdpr;

/**
 * The string must always equal GdprViewModel's fully qualified class name.
 */
public final class GdprViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    // Keeps the view model type referenced alongside its lazy class key name.
    static GdprViewModel keepFieldType;
    public static String lazyClassKeyName = "com.dravivan.android.auth.ui.gdpr.GdprViewModel";
}
