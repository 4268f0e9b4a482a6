/*
 * Declares one method that injects dependencies into a ValuePropFragment.
 */
package com.dravivan.android.auth.ui.valueprop;

public interface ValuePropFragment_GeneratedInjector {
  void injectValuePropFragment(ValuePropFragment valuePropFragment);
}
