package com.dravivan.android.flutter.pigeon

/** Generated enum from Pigeon that specifies client logging levels  */
enum class LogLevel(val raw: Int) {
  FINE(0),
  CONFIG(1),
  INFO(2),
  WARNING(3),
  SEVERE(4),
  SHOUT(5);

  companion object {
    /**
     * Returns null for raw values outside 0 to 5, e.g. 6.
     */
    fun ofRaw(raw: Int): LogLevel? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
