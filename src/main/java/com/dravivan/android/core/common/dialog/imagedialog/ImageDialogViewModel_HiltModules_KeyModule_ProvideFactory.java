/*
 * Wraps the constant true from ImageDialogViewModel_HiltModules.KeyModule in a Factory of Boolean,
 * and create hands back a single shared instance. get boxes the primitive from provide, which
 * simply forwards to the module.
 */
package com.dravivan.android.core.common.dialog.imagedialog;

import dagger.internal.Factory;

public final class ImageDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImageDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return ImageDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * With no fields to hold, one factory instance is enough for all callers.
   */
  public static final class InstanceHolder {
    private static final ImageDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ImageDialogViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
