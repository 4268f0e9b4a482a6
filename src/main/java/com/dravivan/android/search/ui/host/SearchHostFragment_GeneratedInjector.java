/*
 * Declares the hook through which a SearchHostFragment gets its fields injected.
 */
package com.dravivan.android.search.ui.host;

public interface SearchHostFragment_GeneratedInjector {
  void injectSearchHostFragment(SearchHostFragment searchHostFragment);
}
