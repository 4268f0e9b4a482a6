/*
 * Assembles ProfileRemoteDataSource objects from three stored j14 sources: a ProfileApi, a
 * NoContentResponseHandler and an ErrorManager. The factory is itself a j14 of
 * ProfileRemoteDataSource, so another factory can hold it and call get. Each get reads all three
 * sources in that order and passes the values to newInstance.
 */
package com.dravivan.android.common.profile;

import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.networking.NoContentResponseHandler;

import unnamed.j14;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileRemoteDataSource_Factory implements j14<ProfileRemoteDataSource> {
  private final j14<ProfileApi> profileApiProvider;

  private final j14<NoContentResponseHandler> noContentResponseHandlerProvider;

  private final j14<ErrorManager> errorManagerProvider;

  public ProfileRemoteDataSource_Factory(j14<ProfileApi> profileApiProvider,
      j14<NoContentResponseHandler> noContentResponseHandlerProvider,
      j14<ErrorManager> errorManagerProvider) {
    this.profileApiProvider = profileApiProvider;
    this.noContentResponseHandlerProvider = noContentResponseHandlerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ProfileRemoteDataSource get() {
    return newInstance(profileApiProvider.get(), noContentResponseHandlerProvider.get(), errorManagerProvider.get());
  }

  public static ProfileRemoteDataSource_Factory create(j14<ProfileApi> profileApiProvider,
      j14<NoContentResponseHandler> noContentResponseHandlerProvider,
      j14<ErrorManager> errorManagerProvider) {
    return new ProfileRemoteDataSource_Factory(profileApiProvider, noContentResponseHandlerProvider, errorManagerProvider);
  }

  // Takes values that are already resolved and calls the constructor directly; nothing is checked
  // for null here, so a null argument reaches the constructor unchanged.
  public static ProfileRemoteDataSource newInstance(ProfileApi profileApi,
      NoContentResponseHandler noContentResponseHandler, ErrorManager errorManager) {
    return new ProfileRemoteDataSource(profileApi, noContentResponseHandler, errorManager);
  }
}
