/*
 * Holds EncouragementExpandedViewModel's fully qualified name as a public static string, next to a
 * static field declared with that view model type, in the same package.
 */
package com.dravivan.android.profilehost.encouragementexpanded;

public final class EncouragementExpandedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel";

    static EncouragementExpandedViewModel keepFieldType;
}
