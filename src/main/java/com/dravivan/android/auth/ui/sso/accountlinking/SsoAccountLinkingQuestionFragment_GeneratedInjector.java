/*
 * Declares the single call that injects SsoAccountLinkingQuestionFragment's dependencies.
 */
package com.dravivan.android.auth.ui.sso.accountlinking;

public interface SsoAccountLinkingQuestionFragment_GeneratedInjector {
  void injectSsoAccountLinkingQuestionFragment(
      SsoAccountLinkingQuestionFragment ssoAccountLinkingQuestionFragment);
}
