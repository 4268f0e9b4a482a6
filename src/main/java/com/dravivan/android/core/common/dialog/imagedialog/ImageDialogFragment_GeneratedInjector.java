/*
 * Declares the one method through which an ImageDialogFragment receives injected dependencies.
 */
package com.dravivan.android.core.common.dialog.imagedialog;

public interface ImageDialogFragment_GeneratedInjector {
  void injectImageDialogFragment(ImageDialogFragment imageDialogFragment);
}
