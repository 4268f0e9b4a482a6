package com.dravivan.android.auth.ui.signup;

/**
 * The string must always equal SignUpViewModel's fully qualified class name.
 */
public final class SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    // Keeps the view model type referenced alongside its lazy class key name.
    static SignUpViewModel keepFieldType;
    public static String lazyClassKeyName = "com.dravivan.android.auth.ui.signup.SignUpViewModel";
}
