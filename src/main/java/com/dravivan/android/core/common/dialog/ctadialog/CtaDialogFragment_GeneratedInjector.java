/*
 * Declares the one method through which a CtaDialogFragment receives injected dependencies.
 */
package com.dravivan.android.core.common.dialog.ctadialog;

public interface CtaDialogFragment_GeneratedInjector {
  void injectCtaDialogFragment(CtaDialogFragment ctaDialogFragment);
}
