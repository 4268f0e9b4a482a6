/*
 * Supplies new CtaDialogState objects. They need no dependencies, so one shared factory instance
 * serves all callers.
 */
package com.dravivan.android.common.dialog.ctadialog;

import javax.inject.Provider;

public final class CtaDialogState_Factory implements Provider<CtaDialogState> {
  @Override
  public CtaDialogState get() {
    return newInstance();
  }

  public static CtaDialogState_Factory create() {
    // Returns the single holder instance, which is created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static CtaDialogState newInstance() {
    return new CtaDialogState();
  }

  public static final class InstanceHolder {
    private static final CtaDialogState_Factory INSTANCE = new CtaDialogState_Factory();

    private InstanceHolder() {}
  }
}
