/*
 * Builds MParticleFirer objects by calling its constructor directly, with arguments pulled from
 * eight providers. Unlike the module-based path, no module instance is involved, and the context
 * is typed as Context rather than Application. get resolves each provider on every call and passes
 * the values to newInstance, which runs the constructor. create and the constructor only store the
 * providers.
 */
package com.dravivan.android.common.tracking.events;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityManager;

import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.mparticle.MParticle;

import unnamed.Provider;

public final class MParticleFirer_Factory implements Provider<MParticleFirer> {
  /**
   * Typed as Context, so any Context provider fits. An Application provider is not required.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<MParticle> mParticleProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;

  private final Provider<DailyUniqueEventManager> dailyUniqueEventManagerProvider;

  /**
   * Stores references only; no provider is called until get runs, so dependency resolution is
   * deferred and repeated per call.
   */
  public MParticleFirer_Factory(Provider<Context> appContextProvider,
      Provider<MParticle> mParticleProvider, Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider,
      Provider<DailyUniqueEventManager> dailyUniqueEventManagerProvider) {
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
   * Resolves the providers in constructor-parameter order on every call and returns a newly
   * constructed MParticleFirer each time, so any sharing must come from scoping outside this
   * class.
   */
  @Override
  public MParticleFirer get() {
    return newInstance(appContextProvider.get(), mParticleProvider.get(), telephonyManagerProvider.get(), connectivityManagerProvider.get(), accessibilityManagerProvider.get(), experimenterManagerProvider.get(), lorroviaFeedbackManagerProvider.get(), dailyUniqueEventManagerProvider.get());
  }

  /**
   * Same result as the constructor, offered as a static entry point for wiring code.
   */
  public static MParticleFirer_Factory create(Provider<Context> appContextProvider,
      Provider<MParticle> mParticleProvider, Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider,
      Provider<DailyUniqueEventManager> dailyUniqueEventManagerProvider) {
    return new MParticleFirer_Factory(appContextProvider, mParticleProvider, telephonyManagerProvider, connectivityManagerProvider, accessibilityManagerProvider, experimenterManagerProvider, lorroviaFeedbackManagerProvider, dailyUniqueEventManagerProvider);
  }

  /**
   * Lets callers with resolved values build the object without providers. A constructor call never
   * yields null, so no null check is needed here.
   */
  public static MParticleFirer newInstance(Context appContext, MParticle mParticle,
      TelephonyManager telephonyManager, ConnectivityManager connectivityManager,
      AccessibilityManager accessibilityManager, ExperimenterManager experimenterManager,
      LorroviaFeedbackManager lorroviaFeedbackManager,
      DailyUniqueEventManager dailyUniqueEventManager) {
    return new MParticleFirer(appContext, mParticle, telephonyManager, connectivityManager, accessibilityManager, experimenterManager, lorroviaFeedbackManager, dailyUniqueEventManager);
  }
}
