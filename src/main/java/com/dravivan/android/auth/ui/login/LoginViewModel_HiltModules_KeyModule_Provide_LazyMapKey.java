package com.dravivan.android.auth.ui.login;

/**
 * The string must always equal LoginViewModel's fully qualified class name.
 */
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    // Keeps the view model type referenced alongside its lazy class key name.
    static LoginViewModel keepFieldType;
    public static String lazyClassKeyName = "com.dravivan.android.auth.ui.login.LoginViewModel";
}
