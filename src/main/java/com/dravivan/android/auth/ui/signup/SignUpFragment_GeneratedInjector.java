/*
 * Declares one method that takes a SignUpFragment for an implementing component to inject.
 */
package com.dravivan.android.auth.ui.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment unsafeCastUncheckedTypedParam0);
}
