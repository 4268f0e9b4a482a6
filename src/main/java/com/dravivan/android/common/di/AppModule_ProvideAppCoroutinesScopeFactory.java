/*
 * Hands out the CoroutineScope built by AppModule.provideAppCoroutinesScope; it takes no other
 * inputs, so get() just calls the static method with the stored module, and that method fails on a
 * null scope.
 */
package com.dravivan.android.common.di;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;


public final class AppModule_ProvideAppCoroutinesScopeFactory implements Provider<CoroutineScope> {
  private final AppModule module;

  private AppModule_ProvideAppCoroutinesScopeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideAppCoroutinesScope(module);
  }

  public static AppModule_ProvideAppCoroutinesScopeFactory create(AppModule module) {
    return new AppModule_ProvideAppCoroutinesScopeFactory(module);
  }

  public static CoroutineScope provideAppCoroutinesScope(AppModule instance) {
    // Reached on every get(); this class holds no scope of its own between calls.
    CoroutineScope scope = instance.provideAppCoroutinesScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
