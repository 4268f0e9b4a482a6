package com.dravivan.hs_healthkit.pigeon

/** Sleep profile types. */
enum class SleepProfile(val raw: Int) {
  /** Good night's sleep. */
  GOOD_NIGHT(0),
  /** Bad night's sleep. */
  BAD_NIGHT(1);

  companion object {
    /**
     * Returns null for unmatched raw values, so callers must handle null.
     */
    fun ofRaw(raw: Int): SleepProfile? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
