/*
 * Declares one method through which a DeferredSignUpFragment instance has its dependencies
 * injected.
 */
package com.dravivan.android.auth.ui.deferred;

public interface DeferredSignUpFragment_GeneratedInjector {
  void injectDeferredSignUpFragment(DeferredSignUpFragment deferredSignUpFragment);
}
