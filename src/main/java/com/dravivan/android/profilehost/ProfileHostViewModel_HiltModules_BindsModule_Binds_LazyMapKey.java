/*
 * Holds ProfileHostViewModel's fully qualified name as a public static string, next to a static
 * field declared with that view model type.
 */
package com.dravivan.android.profilehost;

public final class ProfileHostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.dravivan.android.profilehost.ProfileHostViewModel";

    static ProfileHostViewModel keepFieldType;
}
