/*
 * Builds DynamicFontManager objects: get pulls a Resources from the held provider and passes it to
 * the static newInstance, which runs the constructor, so every call yields a new manager.
 */
package com.dravivan.android.common.accessibility;

import android.content.res.Resources;

import javax.inject.Provider;

public final class DynamicFontManager_Factory implements Provider<DynamicFontManager> {
  private final Provider<Resources> resourcesProvider;

  public DynamicFontManager_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DynamicFontManager get() {
    // The provider is queried on each call, and nothing is cached in this factory.
    return newInstance(resourcesProvider.get());
  }

  public static DynamicFontManager_Factory create(Provider<Resources> resourcesProvider) {
    return new DynamicFontManager_Factory(resourcesProvider);
  }

  public static DynamicFontManager newInstance(Resources resources) {
    return new DynamicFontManager(resources);
  }
}
