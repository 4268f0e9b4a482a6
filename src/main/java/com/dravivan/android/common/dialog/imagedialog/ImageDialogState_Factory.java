/*
 * Creates ImageDialogState instances through a no-argument constructor, and shares one factory
 * object that holds no state.
 */
package com.dravivan.android.common.dialog.imagedialog;

import dagger.internal.Factory;

public final class ImageDialogState_Factory implements Factory<ImageDialogState> {
  @Override
  public ImageDialogState get() {
    return newInstance();
  }

  public static ImageDialogState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageDialogState newInstance() {
    return new ImageDialogState();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so create() returns the same
   * factory every time.
   */
  public static final class InstanceHolder {
    private static final ImageDialogState_Factory INSTANCE = new ImageDialogState_Factory();

    private InstanceHolder() {}
  }
}
