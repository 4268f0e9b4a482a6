/*
 * Supplies new CtaDialogState objects through one shared factory that needs no dependencies; every
 * get call builds a fresh state and never reuses an earlier one.
 */
package com.dravivan.android.core.common.dialog.ctadialog;

import dagger.internal.Factory;

public final class CtaDialogState_Factory implements Factory<CtaDialogState> {
  @Override
  public CtaDialogState get() {
    return newInstance();
  }

  public static CtaDialogState_Factory create() {
    return InstanceHolder.instance();
  }

  public static CtaDialogState newInstance() {
    return new CtaDialogState();
  }

  /**
   * The instance sits in a nested class, so it is created only when this holder class is first
   * used.
   */
  public static final class InstanceHolder {
    private static final CtaDialogState_Factory INSTANCE = new CtaDialogState_Factory();

    private InstanceHolder() {
    }

    public static CtaDialogState_Factory instance() {
      return INSTANCE;
    }
  }
}
