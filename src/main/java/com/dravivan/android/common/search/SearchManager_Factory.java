/*
 * Builds SearchManager objects from a single LayerExperimenter provider: create() wraps the
 * provider, and get() resolves it and passes the value through newInstance to the constructor.
 */
package com.dravivan.android.common.search;

import com.dravivan.android.core.common.experimenter.helpers.LayerExperimenter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchManager_Factory implements Factory {
  private final Provider<LayerExperimenter> layerExperimenterProvider;

  public SearchManager_Factory(Provider<LayerExperimenter> layerExperimenterProvider) {
    this.layerExperimenterProvider = layerExperimenterProvider;
  }

  @Override
  public SearchManager get() {
    // Resolves the provider on every call, so each get() returns a newly constructed
    // SearchManager.
    return newInstance(layerExperimenterProvider.get());
  }

  public static SearchManager_Factory create(
      Provider<LayerExperimenter> layerExperimenterProvider) {
    return new SearchManager_Factory(layerExperimenterProvider);
  }

  public static SearchManager newInstance(LayerExperimenter layerExperimenter) {
    return new SearchManager(layerExperimenter);
  }
}
