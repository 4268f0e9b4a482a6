package com.dravivan.android.flutter.pigeon

/**
 * The raw codes run from 0 to 5 in declaration order, matching each constant's ordinal.
 */
enum class TrackingAttributeKey(val raw: Int) {
  /**
   * Track the status of a user's activity
   */
  ACTIVITY_STATUS(0),
  /**
   * Track an asset's type
   */
  CONTENT_TYPE(1),
  /**
   * Track an asset's name
   */
  CONTENT_NAME(2),
  /**
   * Track a Call To Action (CTA) button
   */
  CTA_LABEL(3),
  /**
   * Track the current screen
   */
  SCREEN_NAME(4),
  /**
   * Track a module name
   */
  MODULE_NAME(5);

  companion object
}
