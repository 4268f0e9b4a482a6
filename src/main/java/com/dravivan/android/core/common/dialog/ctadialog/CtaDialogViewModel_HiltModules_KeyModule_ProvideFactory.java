/*
 * Exposes the constant true from CtaDialogViewModel_HiltModules.KeyModule as a Factory of Boolean,
 * and create returns one shared instance. get boxes the primitive that provide returns, and
 * provide only delegates to the module.
 */
package com.dravivan.android.core.common.dialog.ctadialog;

import dagger.internal.Factory;

public final class CtaDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CtaDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return CtaDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory has no fields, so one instance serves every caller.
   */
  public static final class InstanceHolder {
    private static final CtaDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CtaDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CtaDialogViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
