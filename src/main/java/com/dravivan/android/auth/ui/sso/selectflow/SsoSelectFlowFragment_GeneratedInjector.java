/*
 * Declares one method that injects dependencies into an SsoSelectFlowFragment.
 */
package com.dravivan.android.auth.ui.sso.selectflow;

public interface SsoSelectFlowFragment_GeneratedInjector {
  void injectSsoSelectFlowFragment(SsoSelectFlowFragment ssoSelectFlowFragment);
}
