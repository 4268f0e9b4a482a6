/*
 * Supplies a Store by passing the GooglePlayServicesManager from its provider to
 * GoogleStoreModule.provideGoogleStore. Despite its name, the storeProvider field yields a
 * GooglePlayServicesManager, not a Store. get() resolves it only when asked, and the static method
 * makes the module call and null-checks the Store it returns.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.core.common.playservices.Store;
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class GoogleStoreModule_ProvideGoogleStoreFactory implements Factory {
  private final GoogleStoreModule module;

  private final Provider<GooglePlayServicesManager> storeProvider;

  public GoogleStoreModule_ProvideGoogleStoreFactory(GoogleStoreModule module,
      Provider<GooglePlayServicesManager> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  /**
   * The manager is fetched per call and the result comes from the module, not from the provider
   * directly.
   */
  @Override
  public Store get() {
    return provideGoogleStore(module, storeProvider.get());
  }

  public static GoogleStoreModule_ProvideGoogleStoreFactory create(GoogleStoreModule module,
      Provider<GooglePlayServicesManager> storeProvider) {
    return new GoogleStoreModule_ProvideGoogleStoreFactory(module, storeProvider);
  }

  public static Store provideGoogleStore(GoogleStoreModule instance,
      GooglePlayServicesManager store) {
    Store googleStore = instance.provideGoogleStore(store);
    // Rejects a null Store with NullPointerException.
    Preconditions.checkNotNull(googleStore);
    return googleStore;
  }
}
