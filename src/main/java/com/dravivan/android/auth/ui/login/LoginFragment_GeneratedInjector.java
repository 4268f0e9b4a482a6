/*
 * Declares one method that injects dependencies into a given LoginFragment.
 */
package com.dravivan.android.auth.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
