/*
 * Pairs the fully qualified SimpleDialogViewModel class name, held as a string key, with a field
 * whose declared type is that class.
 */
package com.dravivan.android.core.common.dialog.simpledialog;

public final class SimpleDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogViewModel";
    static SimpleDialogViewModel keepFieldType;
}
