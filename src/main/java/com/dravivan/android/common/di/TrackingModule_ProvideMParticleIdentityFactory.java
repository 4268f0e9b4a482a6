/*
 * Derives the IdentityApi from an MParticle instance through
 * TrackingModule.provideMParticleIdentity. get() first resolves MParticle from its Provider, so
 * any work that provider does runs before the module is called. A null result is rejected.
 */
package com.dravivan.android.common.di;

import com.mparticle.MParticle;
import com.mparticle.identity.IdentityApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class TrackingModule_ProvideMParticleIdentityFactory implements Factory<IdentityApi> {
  private final TrackingModule module;

  private final Provider<MParticle> mParticleProvider;

  public TrackingModule_ProvideMParticleIdentityFactory(TrackingModule module,
      Provider<MParticle> mParticleProvider) {
    this.module = module;
    this.mParticleProvider = mParticleProvider;
  }

  @Override
  public IdentityApi get() {
    return provideMParticleIdentity(module, mParticleProvider.get());
  }

  public static TrackingModule_ProvideMParticleIdentityFactory create(TrackingModule module,
      Provider<MParticle> mParticleProvider) {
    return new TrackingModule_ProvideMParticleIdentityFactory(module, mParticleProvider);
  }

  public static IdentityApi provideMParticleIdentity(TrackingModule instance, MParticle mParticle) {
    // A null IdentityApi from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMParticleIdentity(mParticle));
  }
}
