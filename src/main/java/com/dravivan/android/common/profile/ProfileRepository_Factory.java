/*
 * Supplies ProfileRepository objects by combining a ProfileRemoteDataSource with a UserRepository,
 * each drawn from a stored j14. The remote data source j14 can be a
 * ProfileRemoteDataSource_Factory, since that class is a j14 of the same type; in that case each
 * get here builds a new remote data source as well as a new repository.
 */
package com.dravivan.android.common.profile;

import com.dravivan.android.core.common.user.UserRepository;

import unnamed.j14;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileRepository_Factory implements j14<ProfileRepository> {
  private final j14<ProfileRemoteDataSource> profileRemoteDataSourceProvider;

  private final j14<UserRepository> userRepositoryProvider;

  public ProfileRepository_Factory(j14<ProfileRemoteDataSource> profileRemoteDataSourceProvider,
      j14<UserRepository> userRepositoryProvider) {
    this.profileRemoteDataSourceProvider = profileRemoteDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileRepository get() {
    // The remote data source is fetched before the user repository.
    return newInstance(profileRemoteDataSourceProvider.get(), userRepositoryProvider.get());
  }

  public static ProfileRepository_Factory create(
      j14<ProfileRemoteDataSource> profileRemoteDataSourceProvider,
      j14<UserRepository> userRepositoryProvider) {
    return new ProfileRepository_Factory(profileRemoteDataSourceProvider, userRepositoryProvider);
  }

  public static ProfileRepository newInstance(ProfileRemoteDataSource profileRemoteDataSource,
      UserRepository userRepository) {
    return new ProfileRepository(profileRemoteDataSource, userRepository);
  }
}
