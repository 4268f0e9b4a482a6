/*
 * Builds CommunityRepository objects from three providers: the remote data source, the user
 * repository and the file manager. Nothing is resolved until get() runs, which fetches all three
 * and passes them to newInstance. newInstance can also be called directly with values already in
 * hand.
 */
package com.dravivan.android.common.share;

import com.dravivan.android.core.common.files.FileManager;
import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunityRepository_Factory implements Factory {
  private final Provider<CommunityRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<FileManager> fileManagerProvider;

  public CommunityRepository_Factory(Provider<CommunityRemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository> userRepoProvider, Provider<FileManager> fileManagerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userRepoProvider = userRepoProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public CommunityRepository get() {
    // Resolution follows the argument order: remote data source, then user repository, then file
    // manager. Each call yields a new repository instance.
    return newInstance(remoteDataSourceProvider.get(), userRepoProvider.get(), fileManagerProvider.get());
  }

  public static CommunityRepository_Factory create(
      Provider<CommunityRemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository> userRepoProvider, Provider<FileManager> fileManagerProvider) {
    return new CommunityRepository_Factory(remoteDataSourceProvider, userRepoProvider, fileManagerProvider);
  }

  /**
   * The values go straight through, so this parameter order must match the CommunityRepository
   * constructor.
   */
  public static CommunityRepository newInstance(CommunityRemoteDataSource remoteDataSource,
      UserRepository userRepo, FileManager fileManager) {
    return new CommunityRepository(remoteDataSource, userRepo, fileManager);
  }
}
