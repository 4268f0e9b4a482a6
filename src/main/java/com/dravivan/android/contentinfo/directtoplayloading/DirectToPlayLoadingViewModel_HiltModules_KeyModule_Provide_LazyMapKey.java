/*
 * Pairs the fully qualified DirectToPlayLoadingViewModel class name, held as a string key, with a
 * field whose declared type is that class.
 */
package com.dravivan.android.contentinfo.directtoplayloading;

public final class DirectToPlayLoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingViewModel";
    static DirectToPlayLoadingViewModel keepFieldType;
}
