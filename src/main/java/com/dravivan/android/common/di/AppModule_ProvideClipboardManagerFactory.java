/*
 * Supplies a ClipboardManager to Dagger by passing the Application from its provider to
 * AppModule.provideClipboardManager.
 */
package com.dravivan.android.common.di;

import android.app.Application;
import android.content.ClipboardManager;
import dagger.internal.Factory;
import javax.inject.Provider;


public final class AppModule_ProvideClipboardManagerFactory implements Factory {
  private final AppModule module;

  private final Provider<Application> contextProvider;

  public AppModule_ProvideClipboardManagerFactory(AppModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    // Fetches the Application and calls the module on every get, so this class caches nothing
    // itself.
    return provideClipboardManager(module, contextProvider.get());
  }

  public static AppModule_ProvideClipboardManagerFactory create(AppModule module,
      Provider<Application> contextProvider) {
    return new AppModule_ProvideClipboardManagerFactory(module, contextProvider);
  }

  /**
   * Static path that needs no factory instance and only forwards to the module method.
   */
  public static ClipboardManager provideClipboardManager(AppModule instance, Application context) {
    return instance.provideClipboardManager(context);
  }
}
