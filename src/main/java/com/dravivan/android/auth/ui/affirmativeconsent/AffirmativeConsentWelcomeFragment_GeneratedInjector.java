/*
 * Declares the hook the component implements to inject fields into the welcome fragment.
 */
package com.dravivan.android.auth.ui.affirmativeconsent;

public interface AffirmativeConsentWelcomeFragment_GeneratedInjector {
  void injectAffirmativeConsentWelcomeFragment(
      AffirmativeConsentWelcomeFragment affirmativeConsentWelcomeFragment);
}
