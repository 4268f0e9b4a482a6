/*
 * Maps wire integers to event types, and ofRaw gives null for unlisted values.
 */
package com.dravivan.android.flutter.pigeon

enum class HSEventType(val raw: Int) {
  SCREENVIEW(0),
  CONTENT(1),
  OTHER(2);

  companion object {
    fun ofRaw(raw: Int): HSEventType? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
