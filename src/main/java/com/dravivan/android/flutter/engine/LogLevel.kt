package com.dravivan.android.flutter.engine

/**
 * Enum representing the supported log levels
 */
enum class LogLevel (
  val raw: Int
) {
  /**
   * Fine level
   */
  FINE(0),
  /**
   * Config level
   */
  CONFIG(1),
  /**
   * Info level
   */
  INFO(2),
  /**
   * Warning level
   */
  WARNING(3),
  /**
   * Severe level
   */
  SEVERE(4),
  /**
   * Shout level
   */
  SHOUT(5);

  /**
   * Raw values rise with severity, from FINE at 0 to SHOUT at 5.
   */
  companion object {
  }
}
