/*
 * Maps wire integers 0 to 9 to the features that loadFeature accepts.
 */
package com.dravivan.android.flutter.pigeon

enum class HSFeatures(val raw: Int) {
  CARE_TAB(0),
  DEVELOPER_MENU(1),
  INTERACTIVE_JOURNALING(2),
  PLAYERS(3),
  MAIN_TAB(4),
  MONTHLY_TO_ANNUAL_UPGRADE(5),
  CANCELLATION_WINBACK_OFFER(6),
  ONBOARDING(7),
  GENERIC_FREE_TRIAL_UPSELL(8),
  PROFILE(9);

  companion object {
    /**
     * Returns null for unlisted raw values, such as ofRaw(10).
     */
    fun ofRaw(raw: Int): HSFeatures? {
      // Scans values() linearly, and values() builds a new array on each call.
      return values().firstOrNull { it.raw == raw }
    }
  }
}
