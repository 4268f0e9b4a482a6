/*
 * Pairs sample categories with integer codes; ofRaw scans the values and returns null for unknown
 * codes.
 */
package com.dravivan.hs_healthkit.pigeon

enum class HealthSampleCategory(val raw: Int) {
  /** Sleep sample. */
  SLEEP(0),
  /** Activity sample. */
  ACTIVITY(1);

  companion object {
    fun ofRaw(raw: Int): HealthSampleCategory? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
