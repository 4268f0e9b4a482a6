/*
 * Declares the one method through which a SimpleDialogFragment receives injected dependencies.
 */
package com.dravivan.android.core.common.dialog.simpledialog;

public interface SimpleDialogFragment_GeneratedInjector {
  void injectSimpleDialogFragment(SimpleDialogFragment simpleDialogFragment);
}
