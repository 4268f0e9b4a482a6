/*
 * Pairs WebViewViewModel's fully qualified name, as a public static string, with a static field of
 * that type.
 */
package com.dravivan.android.core.common.web;

public final class WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.dravivan.android.core.common.web.WebViewViewModel";

    static WebViewViewModel keepFieldType;
}
