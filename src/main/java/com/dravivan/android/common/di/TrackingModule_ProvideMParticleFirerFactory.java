/*
 * Supplies MParticleFirer instances by resolving eight dependency providers and handing their
 * values, along with a TrackingModule, to that module's provideMParticleFirer method. The
 * constructor and create only store references, and all the work happens on each get call. get
 * resolves every provider and routes the values through the static provideMParticleFirer. That
 * static method also lets callers that already hold the values skip the providers, and it rejects
 * a null result from the module.
 */
package com.dravivan.android.common.di;

import android.app.Application;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityManager;

import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.tracking.events.DailyUniqueEventManager;
import com.dravivan.android.common.tracking.events.MParticleFirer;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.mparticle.MParticle;

import java.util.Objects;
import javax.inject.Provider;


public final class TrackingModule_ProvideMParticleFirerFactory
        implements Provider<MParticleFirer> {
  /**
   * The module instance whose provideMParticleFirer method builds the object; this class only
   * gathers the arguments for it.
   */
  private final TrackingModule module;

  /**
   * Each provider field is resolved again on every get call, so whether consumers share argument
   * instances depends on how these providers were built.
   */
  private final Provider<Application> appContextProvider;

  private final Provider<MParticle> mParticleProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;

  private final Provider<DailyUniqueEventManager> dailyUniqueEventManagerProvider;

  /**
   * No provider is invoked here, so building the factory is cheap and dependencies are resolved
   * only when get runs.
   */
  public TrackingModule_ProvideMParticleFirerFactory(
      TrackingModule module,
      Provider<Application> appContextProvider,
      Provider<MParticle> mParticleProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider,
      Provider<DailyUniqueEventManager> dailyUniqueEventManagerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.mParticleProvider = mParticleProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.lorroviaFeedbackManagerProvider = lorroviaFeedbackManagerProvider;
    this.dailyUniqueEventManagerProvider = dailyUniqueEventManagerProvider;
  }

  /**
   * Providers are resolved left to right in parameter order, so a provider that fails stops the
   * call before later ones run. Nothing is cached here, so every call reaches the module method
   * again.
   */
  @Override
  public MParticleFirer get() {
    return provideMParticleFirer(module, appContextProvider.get(), mParticleProvider.get(), telephonyManagerProvider.get(), connectivityManagerProvider.get(), accessibilityManagerProvider.get(), experimenterManagerProvider.get(), lorroviaFeedbackManagerProvider.get(), dailyUniqueEventManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it keeps one static entry point for wiring code that
   * builds factories.
   */
  public static TrackingModule_ProvideMParticleFirerFactory create(TrackingModule module,
      Provider<Application> appContextProvider, Provider<MParticle> mParticleProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider,
      Provider<DailyUniqueEventManager> dailyUniqueEventManagerProvider) {
    return new TrackingModule_ProvideMParticleFirerFactory(module, appContextProvider, mParticleProvider, telephonyManagerProvider, connectivityManagerProvider, accessibilityManagerProvider, experimenterManagerProvider, lorroviaFeedbackManagerProvider, dailyUniqueEventManagerProvider);
  }

  /**
   * Takes already-resolved values, so a caller can build the object without any providers.
   * Arguments are passed in the same order the module method declares them.
   */
  public static MParticleFirer provideMParticleFirer(TrackingModule instance,
      Application appContext, MParticle mParticle, TelephonyManager telephonyManager,
      ConnectivityManager connectivityManager, AccessibilityManager accessibilityManager,
      ExperimenterManager experimenterManager, LorroviaFeedbackManager lorroviaFeedbackManager,
      DailyUniqueEventManager dailyUniqueEventManager) {
    // If the module method returns null, requireNonNull throws NullPointerException with this
    // message, so a null MParticleFirer never reaches consumers.
    return Objects.requireNonNull(instance.provideMParticleFirer(appContext, mParticle, telephonyManager, connectivityManager, accessibilityManager, experimenterManager, lorroviaFeedbackManager, dailyUniqueEventManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
