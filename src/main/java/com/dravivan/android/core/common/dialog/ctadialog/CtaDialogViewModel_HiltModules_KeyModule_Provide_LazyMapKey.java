/*
 * Pairs the fully qualified CtaDialogViewModel class name, held as a string key, with a field
 * whose declared type is that class.
 */
package com.dravivan.android.core.common.dialog.ctadialog;

public final class CtaDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.dravivan.android.core.common.dialog.ctadialog.CtaDialogViewModel";
    static CtaDialogViewModel keepFieldType;
}
