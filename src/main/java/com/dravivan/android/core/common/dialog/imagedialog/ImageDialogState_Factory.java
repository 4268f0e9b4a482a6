/*
 * Produces ImageDialogState objects through a single shared factory that has no dependencies. Each
 * get call constructs a new state rather than returning a cached one.
 */
package com.dravivan.android.core.common.dialog.imagedialog;

import dagger.internal.Factory;

public final class ImageDialogState_Factory implements Factory<ImageDialogState> {
  @Override
  public ImageDialogState get() {
    return newInstance();
  }

  public static ImageDialogState_Factory create() {
    return InstanceHolder.instance();
  }

  public static ImageDialogState newInstance() {
    return new ImageDialogState();
  }

  /**
   * Because the instance lives in this nested class, it is built only when the holder is first
   * used.
   */
  public static final class InstanceHolder {
    private static final ImageDialogState_Factory INSTANCE = new ImageDialogState_Factory();

    private InstanceHolder() {
    }

    public static ImageDialogState_Factory instance() {
      return INSTANCE;
    }
  }
}
