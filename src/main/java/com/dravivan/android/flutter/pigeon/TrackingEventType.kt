package com.dravivan.android.flutter.pigeon

/**
 * The type of event that is being tracked.
 *
 * @property IMPRESSION An event that generates an impression on a user.
 *
 * @property OTHER Any event that doesn't fall into one of the categories listed.
 *
 * @property SCREEN_VIEW An event used to track which screen a user is using.
 *
 * @property SNOWPLOW Events related to Snowplow tracking
 *
 * @property USER_CONTENT An event related to a user's action.
 */
enum class TrackingEventType(val raw: Int) {
  /**
   * Each raw value equals its ordinal, from 0 for IMPRESSION to 4 for USER_CONTENT; reordering the
   * constants would break that match.
   */
  IMPRESSION(0),
  OTHER(1),
  SCREEN_VIEW(2),
  SNOWPLOW(3),
  USER_CONTENT(4);

  companion object
}
