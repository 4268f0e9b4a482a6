/*
 * Produces a retention-offer String by asking the module each time get() runs, given the current
 * MobileServicesManager. How the string is chosen is left to the module's retentionOffer. This
 * class only fetches the manager, forwards it, and rejects a null result with a
 * NullPointerException from checkNotNull.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.core.common.playservices.MobileServicesManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class AppModule_RetentionOfferFactory implements Factory {
  private final AppModule module;

  private final Provider<MobileServicesManager> mobileServicesManagerProvider;

  public AppModule_RetentionOfferFactory(AppModule module,
      Provider<MobileServicesManager> mobileServicesManagerProvider) {
    this.module = module;
    this.mobileServicesManagerProvider = mobileServicesManagerProvider;
  }

  @Override
  public String get() {
    return retentionOffer(module, mobileServicesManagerProvider.get());
  }

  public static AppModule_RetentionOfferFactory create(AppModule module,
      Provider<MobileServicesManager> mobileServicesManagerProvider) {
    return new AppModule_RetentionOfferFactory(module, mobileServicesManagerProvider);
  }

  /**
   * Unlike the JWT factory's String, this String is never allowed to be null.
   */
  public static String retentionOffer(AppModule instance,
      MobileServicesManager mobileServicesManager) {
    String retentionOffer = instance.retentionOffer(mobileServicesManager);
    Preconditions.checkNotNull(retentionOffer);
    return retentionOffer;
  }
}
