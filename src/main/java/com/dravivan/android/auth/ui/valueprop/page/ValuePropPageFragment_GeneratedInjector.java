/*
 * Declares one method that injects dependencies into a ValuePropPageFragment.
 */
package com.dravivan.android.auth.ui.valueprop.page;

public interface ValuePropPageFragment_GeneratedInjector {
  void injectValuePropPageFragment(ValuePropPageFragment valuePropPageFragment);
}
