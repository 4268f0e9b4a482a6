/*
 * Maps wire integers to consumption states, and ofRaw returns null for any unlisted value.
 */
package com.dravivan.android.flutter.pigeon

enum class ContentConsumptionStatus(val raw: Int) {
  STARTED(0),
  COMPLETED(1);

  companion object {
    fun ofRaw(raw: Int): ContentConsumptionStatus? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
