/*
 * Supplies BenefitEmailRepository instances for Dagger: create keeps a BenefitEmailApi provider,
 * and get asks it for an API each time and passes that to newInstance. As a result, every get
 * builds a new repository.
 */
package com.dravivan.android.auth.ui.benefit.email.data;

import com.dravivan.android.auth.ui.benefit.email.api.BenefitEmailApi;

import javax.inject.Provider;

public final class BenefitEmailRepository_Factory implements Provider {
  private final Provider<BenefitEmailApi> benefitEmailApiProvider;

  private BenefitEmailRepository_Factory(Provider<BenefitEmailApi> benefitEmailApiProvider) {
    this.benefitEmailApiProvider = benefitEmailApiProvider;
  }

  @Override
  public BenefitEmailRepository get() {
    return newInstance(benefitEmailApiProvider.get());
  }

  public static BenefitEmailRepository_Factory create(
      Provider<BenefitEmailApi> benefitEmailApiProvider) {
    return new BenefitEmailRepository_Factory(benefitEmailApiProvider);
  }

  /**
   * Can be called directly when a BenefitEmailApi is already at hand.
   */
  public static BenefitEmailRepository newInstance(BenefitEmailApi benefitEmailApi) {
    return new BenefitEmailRepository(benefitEmailApi);
  }
}
