/*
 * Assembles a HeroShuffleModuleRepository from six dependencies: remote and local hero-shuffle
 * data sources, a content-tile mapper, the experimenter manager, the user repository and shared
 * preferences. Each field holds a provider rather than a value, so nothing is resolved until get
 * runs. get then asks all six providers and passes the results to newInstance, which calls the
 * repository constructor directly. Because every get call goes through newInstance, each call
 * yields a new repository object, even when the providers hand back shared dependencies.
 */
package com.dravivan.android.mode.modules.heroshuffle.data;

import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.mode.modules.heroshuffle.data.network.HeroShuffleRemoteDataSource;
import com.dravivan.android.mode.modules.heroshuffle.data.room.HeroShuffleLocalDataSource;

import javax.inject.Provider;

public final class HeroShuffleModuleRepository_Factory implements Provider<HeroShuffleModuleRepository> {
  private final Provider<HeroShuffleRemoteDataSource> heroShuffleRemoteDataSourceProvider;

  private final Provider<HeroShuffleLocalDataSource> heroShuffleLocalDataSourceProvider;

  private final Provider<ContentTileMapper> contentTileMapperProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the shared-preferences source that the repository receives as its last constructor
   * argument.
   */
  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  public HeroShuffleModuleRepository_Factory(
      Provider<HeroShuffleRemoteDataSource> heroShuffleRemoteDataSourceProvider,
      Provider<HeroShuffleLocalDataSource> heroShuffleLocalDataSourceProvider,
      Provider<ContentTileMapper> contentTileMapperProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider) {
    this.heroShuffleRemoteDataSourceProvider = heroShuffleRemoteDataSourceProvider;
    this.heroShuffleLocalDataSourceProvider = heroShuffleLocalDataSourceProvider;
    this.contentTileMapperProvider = contentTileMapperProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsDataSourceProvider = prefsDataSourceProvider;
  }

  @Override
  public HeroShuffleModuleRepository get() {
    // The providers are asked in field order, remote data source first and preferences last. If
    // one of them throws, the providers after it are not reached and no repository is built.
    return newInstance(heroShuffleRemoteDataSourceProvider.get(), heroShuffleLocalDataSourceProvider.get(), contentTileMapperProvider.get(), experimenterManagerProvider.get(), userRepositoryProvider.get(), prefsDataSourceProvider.get());
  }

  public static HeroShuffleModuleRepository_Factory create(
      Provider<HeroShuffleRemoteDataSource> heroShuffleRemoteDataSourceProvider,
      Provider<HeroShuffleLocalDataSource> heroShuffleLocalDataSourceProvider,
      Provider<ContentTileMapper> contentTileMapperProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider) {
    return new HeroShuffleModuleRepository_Factory(heroShuffleRemoteDataSourceProvider, heroShuffleLocalDataSourceProvider, contentTileMapperProvider, experimenterManagerProvider, userRepositoryProvider, prefsDataSourceProvider);
  }

  /**
   * Can be called on its own to build a repository from values already at hand, without going
   * through the providers.
   */
  public static HeroShuffleModuleRepository newInstance(
      HeroShuffleRemoteDataSource heroShuffleRemoteDataSource,
      HeroShuffleLocalDataSource heroShuffleLocalDataSource,
      ContentTileMapper contentTileMapper, ExperimenterManager experimenterManager,
      UserRepository userRepository, SharedPrefsDataSource prefsDataSource) {
    // The argument order follows the repository constructor exactly, and no value is checked for
    // null here.
    return new HeroShuffleModuleRepository(heroShuffleRemoteDataSource, heroShuffleLocalDataSource, contentTileMapper, experimenterManager, userRepository, prefsDataSource);
  }
}
