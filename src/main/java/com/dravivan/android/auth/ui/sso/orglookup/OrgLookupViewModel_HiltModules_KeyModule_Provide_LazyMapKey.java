package com.dravivan.android.auth.ui.sso.orglookup;

/**
 * The string must always equal OrgLookupViewModel's fully qualified class name.
 */
public final class OrgLookupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    // Keeps the view model type referenced alongside its lazy class key name.
    static OrgLookupViewModel keepFieldType;
    public static String lazyClassKeyName = "com.dravivan.android.auth.ui.sso.orglookup.OrgLookupViewModel";
}
