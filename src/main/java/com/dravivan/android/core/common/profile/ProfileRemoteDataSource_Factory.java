/*
 * Builds a ProfileRemoteDataSource from a ProfileApi, a NoContentResponseHandler and an
 * ErrorManager. get() pulls one value from each Provider and passes them to newInstance. Each call
 * yields a new data source object, while the sharing of its three dependencies is left to their
 * providers' scoping.
 */
package com.dravivan.android.core.common.profile;

import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.networking.NoContentResponseHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileRemoteDataSource_Factory
    implements Factory {

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<NoContentResponseHandler> noContentResponseHandlerProvider;
  private final Provider<ErrorManager> errorManagerProvider;

  public ProfileRemoteDataSource_Factory(Provider<ProfileApi> profileApiProvider, Provider<NoContentResponseHandler> noContentResponseHandlerProvider, Provider<ErrorManager> errorManagerProvider) {
    this.profileApiProvider = profileApiProvider;
    this.noContentResponseHandlerProvider = noContentResponseHandlerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ProfileRemoteDataSource get() {
    // Providers are queried in constructor order. A provider that throws stops construction before
    // the data source exists.
    return newInstance(profileApiProvider.get(), noContentResponseHandlerProvider.get(), errorManagerProvider.get());
  }

  public static ProfileRemoteDataSource_Factory create(Provider<ProfileApi> profileApiProvider,
      Provider<NoContentResponseHandler> noContentResponseHandlerProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new ProfileRemoteDataSource_Factory(profileApiProvider, noContentResponseHandlerProvider, errorManagerProvider);
  }

  /**
   * Static path for building the data source from ready values without providers, with arguments
   * in constructor order.
   */
  public static ProfileRemoteDataSource newInstance(ProfileApi profileApi,
      NoContentResponseHandler noContentResponseHandler, ErrorManager errorManager) {
    return new ProfileRemoteDataSource(profileApi, noContentResponseHandler, errorManager);
  }
}
