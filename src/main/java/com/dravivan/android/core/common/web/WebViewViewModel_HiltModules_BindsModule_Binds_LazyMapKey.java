/*
 * Holds WebViewViewModel's fully qualified name as a public string, beside a static field of that
 * type.
 */
package com.dravivan.android.core.common.web;

public final class WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.dravivan.android.core.common.web.WebViewViewModel";

    static WebViewViewModel keepFieldType;
}
