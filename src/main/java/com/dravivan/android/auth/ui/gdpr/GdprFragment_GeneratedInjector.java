/*
 * Declares the one method through which a GdprFragment instance receives its injected
 * dependencies.
 */
package com.dravivan.android.auth.ui.gdpr;

public interface GdprFragment_GeneratedInjector {
  void injectGdprFragment(GdprFragment gdprFragment);
}
