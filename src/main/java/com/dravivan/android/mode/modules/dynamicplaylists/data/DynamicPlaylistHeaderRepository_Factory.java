package com.dravivan.android.mode.modules.dynamicplaylists.data;

import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.TimeUtils;

import unnamed.i06;
import unnamed.j06;

/**
 * Keeps three providers and resolves them only when get() is called.
 */
public final class DynamicPlaylistHeaderRepository_Factory implements i06 {
  private final j06<StringProvider> stringProvider;

  private final j06<UserRepository> userRepositoryProvider;

  private final j06<TimeUtils> timeUtilsProvider;

  public DynamicPlaylistHeaderRepository_Factory(j06<StringProvider> stringProvider,
      j06<UserRepository> userRepositoryProvider, j06<TimeUtils> timeUtilsProvider) {
    this.stringProvider = stringProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  public static DynamicPlaylistHeaderRepository_Factory create(
      j06<StringProvider> stringProvider, j06<UserRepository> userRepositoryProvider,
      j06<TimeUtils> timeUtilsProvider) {
    return new DynamicPlaylistHeaderRepository_Factory(stringProvider, userRepositoryProvider, timeUtilsProvider);
  }

  public static DynamicPlaylistHeaderRepository newInstance(StringProvider stringProvider,
      UserRepository userRepository, TimeUtils timeUtils) {
    // All three argument types differ, so a reordered call fails to compile instead of silently
    // swapping dependencies.
    return new DynamicPlaylistHeaderRepository(stringProvider, userRepository, timeUtils);
  }

  @Override
  public DynamicPlaylistHeaderRepository get() {
    // Returns a fresh repository on each call. Whether the dependencies are shared between calls
    // depends on what each provider returns.
    return newInstance(stringProvider.get(), userRepositoryProvider.get(), timeUtilsProvider.get());
  }
}
