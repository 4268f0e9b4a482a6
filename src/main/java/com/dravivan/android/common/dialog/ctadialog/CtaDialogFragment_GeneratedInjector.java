/*
 * Declares the injection hook that fills a CtaDialogFragment's dependencies.
 */
package com.dravivan.android.common.dialog.ctadialog;

public interface CtaDialogFragment_GeneratedInjector {
  void injectCtaDialogFragment(CtaDialogFragment ctaDialogFragment);
}
