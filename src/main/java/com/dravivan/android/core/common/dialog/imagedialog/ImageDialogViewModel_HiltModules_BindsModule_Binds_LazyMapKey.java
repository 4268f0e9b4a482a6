/*
 * Pairs the fully qualified ImageDialogViewModel class name, held as a string key, with a field
 * whose declared type is that class.
 */
package com.dravivan.android.core.common.dialog.imagedialog;

public final class ImageDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.dravivan.android.core.common.dialog.imagedialog.ImageDialogViewModel";
    static ImageDialogViewModel keepFieldType;
}
