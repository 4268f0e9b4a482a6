/*
 * Declares the hook that injects dependencies into a DirectToPlayLoadingDialogFragment.
 */
package com.dravivan.android.contentinfo.directtoplayloading;

public interface DirectToPlayLoadingDialogFragment_GeneratedInjector {
  void injectDirectToPlayLoadingDialogFragment(DirectToPlayLoadingDialogFragment directToPlayLoadingDialogFragment);
}
