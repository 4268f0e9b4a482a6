/*
 * Pairs ProfileHostViewModel's fully qualified name, kept in a public static string, with a static
 * field of the same view model type.
 */
package com.dravivan.android.profilehost;

public final class ProfileHostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.dravivan.android.profilehost.ProfileHostViewModel";

    static ProfileHostViewModel keepFieldType;
}
