/*
 * Builds a NewMemberOnboardingRemoteDataSource from a NewMemberOnboardingApi and an ErrorUtils.
 * The API provider can be ApiDaggerModule_ProvideNewMemberOnboardingFactory in the di package,
 * which turns a Retrofit into the API and rejects null.
 */
package com.dravivan.android.mode.modules.newmemberonboarding.data;

import com.dravivan.android.common.utils.ErrorUtils;

import javax.inject.Provider;

public final class NewMemberOnboardingRemoteDataSource_Factory implements Provider<NewMemberOnboardingRemoteDataSource> {
  private final Provider<NewMemberOnboardingApi> newMemberOnboardingApiProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public NewMemberOnboardingRemoteDataSource_Factory(
      Provider<NewMemberOnboardingApi> newMemberOnboardingApiProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    this.newMemberOnboardingApiProvider = newMemberOnboardingApiProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  @Override
  public NewMemberOnboardingRemoteDataSource get() {
    // Each call requests the API and ErrorUtils anew, API first, and builds a separate remote data
    // source from them.
    return newInstance(newMemberOnboardingApiProvider.get(), errorUtilsProvider.get());
  }

  public static NewMemberOnboardingRemoteDataSource_Factory create(
      Provider<NewMemberOnboardingApi> newMemberOnboardingApiProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    return new NewMemberOnboardingRemoteDataSource_Factory(newMemberOnboardingApiProvider, errorUtilsProvider);
  }

  /**
   * Accepts the dependencies directly, in the same order as the remote data source's constructor.
   */
  public static NewMemberOnboardingRemoteDataSource newInstance(
      NewMemberOnboardingApi newMemberOnboardingApi, ErrorUtils errorUtils) {
    return new NewMemberOnboardingRemoteDataSource(newMemberOnboardingApi, errorUtils);
  }
}
