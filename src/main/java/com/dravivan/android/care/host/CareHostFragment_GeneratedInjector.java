/*
 * Declares the component method that injects a CareHostFragment's fields.
 */
package com.dravivan.android.care.host;

public interface CareHostFragment_GeneratedInjector {
  void injectCareHostFragment(CareHostFragment careHostFragment);
}
