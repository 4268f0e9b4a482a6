/*
 * Pairs the fully qualified ContentInfoViewModel class name, held as a string key, with a field of
 * that type.
 */
package com.dravivan.android.contentinfo;

public final class ContentInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.dravivan.android.contentinfo.ContentInfoViewModel";
    static ContentInfoViewModel keepFieldType;
}
