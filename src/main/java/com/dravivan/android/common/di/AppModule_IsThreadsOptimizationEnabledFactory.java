/*
 * Turns the module's isThreadsOptimizationEnabled answer for the current ExperimenterManager into
 * an injectable Boolean. The module is asked again on every get(), so two calls can return
 * different values if the module's answer changes.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import dagger.internal.Factory;
import javax.inject.Provider;


public final class AppModule_IsThreadsOptimizationEnabledFactory implements Factory {
  private final AppModule module;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  public AppModule_IsThreadsOptimizationEnabledFactory(AppModule module,
      Provider<ExperimenterManager> experimenterManagerProvider) {
    this.module = module;
    this.experimenterManagerProvider = experimenterManagerProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the static method is boxed to a Boolean here. There is no null
    // check because a primitive result cannot be null.
    return isThreadsOptimizationEnabled(module, experimenterManagerProvider.get());
  }

  public static AppModule_IsThreadsOptimizationEnabledFactory create(AppModule module,
      Provider<ExperimenterManager> experimenterManagerProvider) {
    return new AppModule_IsThreadsOptimizationEnabledFactory(module, experimenterManagerProvider);
  }

  public static boolean isThreadsOptimizationEnabled(AppModule instance,
      ExperimenterManager experimenterManager) {
    return instance.isThreadsOptimizationEnabled(experimenterManager);
  }
}
