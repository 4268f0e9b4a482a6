/*
 * Supplies PlayerScrubberAccessibilityDelegate instances: get fetches a TimeUtils from the stored
 * provider and hands it to the static newInstance, which runs the delegate constructor.
 */
package com.dravivan.android.common.accessibility.player;

import com.dravivan.android.common.utils.TimeUtils;

import javax.inject.Provider;

public final class PlayerScrubberAccessibilityDelegate_Factory implements Provider<PlayerScrubberAccessibilityDelegate> {
  private final Provider<TimeUtils> timeUtilsProvider;

  public PlayerScrubberAccessibilityDelegate_Factory(Provider<TimeUtils> timeUtilsProvider) {
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public PlayerScrubberAccessibilityDelegate get() {
    // A new delegate is built on every call. Whether delegates share one TimeUtils depends on the
    // provider given to create or the constructor.
    return newInstance(timeUtilsProvider.get());
  }

  public static PlayerScrubberAccessibilityDelegate_Factory create(
      Provider<TimeUtils> timeUtilsProvider) {
    return new PlayerScrubberAccessibilityDelegate_Factory(timeUtilsProvider);
  }

  public static PlayerScrubberAccessibilityDelegate newInstance(TimeUtils timeUtils) {
    return new PlayerScrubberAccessibilityDelegate(timeUtils);
  }
}
