/*
 * Supplies an Integer timeout on demand by taking an ExperimenterManager from its provider and
 * handing it to MParticleTimeoutModule.provideMParticleTimeout, which chooses the value.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.experimenter.ExperimenterManager;

import unnamed.Provider;

public final class MParticleTimeoutModule_ProvideMParticleTimeoutFactory implements Provider<Integer> {
  private final MParticleTimeoutModule module;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  public MParticleTimeoutModule_ProvideMParticleTimeoutFactory(MParticleTimeoutModule module,
      Provider<ExperimenterManager> experimenterManagerProvider) {
    this.module = module;
    this.experimenterManagerProvider = experimenterManagerProvider;
  }

  @Override
  public Integer get() {
    // The provider's get is called on every request, so each lookup uses whatever
    // ExperimenterManager it returns then; the int result is boxed into Integer.
    return provideMParticleTimeout(module, experimenterManagerProvider.get());
  }

  public static MParticleTimeoutModule_ProvideMParticleTimeoutFactory create(
      MParticleTimeoutModule module, Provider<ExperimenterManager> experimenterManagerProvider) {
    return new MParticleTimeoutModule_ProvideMParticleTimeoutFactory(module, experimenterManagerProvider);
  }

  /**
   * Lets callers holding a module and manager compute the timeout without building a factory.
   */
  public static int provideMParticleTimeout(MParticleTimeoutModule instance,
      ExperimenterManager experimenterManager) {
    return instance.provideMParticleTimeout(experimenterManager);
  }
}
