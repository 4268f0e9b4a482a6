package com.dravivan.android.auth.ui.sso.accountlinking;

/**
 * The string must always equal SsoAccountLinkingQuestionViewModel's fully qualified class name,
 * package included.
 */
public final class SsoAccountLinkingQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    // Keeps the view model type referenced alongside its lazy class key name.
    static SsoAccountLinkingQuestionViewModel keepFieldType;
    public static String lazyClassKeyName = "com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel";
}
