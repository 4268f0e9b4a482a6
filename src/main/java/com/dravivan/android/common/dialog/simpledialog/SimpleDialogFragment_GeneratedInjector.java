/*
 * Declares a single injection method for a SimpleDialogFragment; implementers do the work.
 */
package com.dravivan.android.common.dialog.simpledialog;

public interface SimpleDialogFragment_GeneratedInjector {
  void injectSimpleDialogFragment(SimpleDialogFragment simpleDialogFragment);
}
