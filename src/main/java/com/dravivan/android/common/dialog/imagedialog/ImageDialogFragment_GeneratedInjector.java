/*
 * Declares a single injection method for an ImageDialogFragment; implementers do the work.
 */
package com.dravivan.android.common.dialog.imagedialog;

public interface ImageDialogFragment_GeneratedInjector {
  void injectImageDialogFragment(ImageDialogFragment imageDialogFragment);
}
