package com.dravivan.android.auth.ui.sso.accountlinking.di;

/**
 * Empty final class with no fields or methods; only its implicit constructor exists.
 */
public final class HiltWrapper_SsoAccountLinkingQuestionDaggerModule {
}
