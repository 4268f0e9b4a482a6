/*
 * Supplies the MParticle instance from TrackingModule, passing it the Application and an
 * MParticleAttributionListener. Both are pulled from their Providers at each get() and forwarded
 * in that order. The module's result is null-checked before it is returned.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import com.dravivan.android.common.deeplinks.MParticleAttributionListener;
import com.mparticle.MParticle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class TrackingModule_ProvideMParticleFactory implements Factory<MParticle> {
  private final TrackingModule module;

  private final Provider<Application> contextProvider;

  private final Provider<MParticleAttributionListener> attributionListenerProvider;

  public TrackingModule_ProvideMParticleFactory(TrackingModule module,
      Provider<Application> contextProvider,
      Provider<MParticleAttributionListener> attributionListenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.attributionListenerProvider = attributionListenerProvider;
  }

  @Override
  public MParticle get() {
    // The Application is requested before the listener, so if the Application provider throws, the
    // listener is never requested.
    return provideMParticle(module, contextProvider.get(), attributionListenerProvider.get());
  }

  public static TrackingModule_ProvideMParticleFactory create(TrackingModule module,
      Provider<Application> contextProvider,
      Provider<MParticleAttributionListener> attributionListenerProvider) {
    return new TrackingModule_ProvideMParticleFactory(module, contextProvider, attributionListenerProvider);
  }

  public static MParticle provideMParticle(TrackingModule instance, Application context,
      MParticleAttributionListener attributionListener) {
    // A null MParticle from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMParticle(context, attributionListener));
  }
}
