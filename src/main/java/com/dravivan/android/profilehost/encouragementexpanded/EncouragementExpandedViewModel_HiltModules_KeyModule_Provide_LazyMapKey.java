/*
 * Pairs EncouragementExpandedViewModel's fully qualified name, kept in a public static string,
 * with a static field of that view model type, declared in its package.
 */
package com.dravivan.android.profilehost.encouragementexpanded;

public final class EncouragementExpandedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel";

    static EncouragementExpandedViewModel keepFieldType;
}
