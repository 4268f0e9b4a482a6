/*
 * Supplies DynamicPlaylistHeaderRepository objects for dependency injection. get() pulls a string
 * provider, a user repository and a TimeUtils from the stored providers and hands them through
 * newInstance to the constructor.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.data;

import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.TimeUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DynamicPlaylistHeaderRepository_Factory implements Factory {
  /**
   * Despite the name, this field holds a Provider of StringProvider, not a StringProvider itself;
   * get() unwraps it with a call to get().
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  public DynamicPlaylistHeaderRepository_Factory(Provider<StringProvider> stringProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TimeUtils> timeUtilsProvider) {
    this.stringProvider = stringProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  public static DynamicPlaylistHeaderRepository_Factory create(
      Provider<StringProvider> stringProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new DynamicPlaylistHeaderRepository_Factory(stringProvider, userRepositoryProvider, timeUtilsProvider);
  }

  public static DynamicPlaylistHeaderRepository newInstance(StringProvider stringProvider,
      UserRepository userRepository, TimeUtils timeUtils) {
    return new DynamicPlaylistHeaderRepository(stringProvider, userRepository, timeUtils);
  }

  /**
   * Java evaluates arguments left to right, so the providers are called in argument order. If an
   * earlier provider throws, the later ones are never called and no repository is built.
   */
  @Override
  public DynamicPlaylistHeaderRepository get() {
    return newInstance(stringProvider.get(), userRepositoryProvider.get(), timeUtilsProvider.get());
  }
}
