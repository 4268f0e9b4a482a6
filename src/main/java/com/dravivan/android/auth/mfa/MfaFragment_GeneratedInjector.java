/*
 * Declares the hook the dependency injector uses to fill an MfaFragment's injected members.
 */
package com.dravivan.android.auth.mfa;

public interface MfaFragment_GeneratedInjector {
  void injectMfaFragment(MfaFragment mfaFragment);
}
