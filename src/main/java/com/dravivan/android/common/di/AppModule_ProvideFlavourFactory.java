package com.dravivan.android.common.di;

import com.dravivan.android.core.common.utils.FlavorProvider;
import dagger.internal.Preconditions;

/**
 * Supplies the build's flavour from AppModule; the component calls it directly.
 */
public final class AppModule_ProvideFlavourFactory {
  private AppModule_ProvideFlavourFactory() {
  }

  public static FlavorProvider provideFlavour(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlavour());
  }
}
