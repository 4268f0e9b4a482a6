package com.dravivan.android.flutter.pigeon

/** Generated enum from Pigeon that specifies client environment types  */
enum class HostAppEnvironment(val raw: Int) {
  STAGING(0),
  INTEGRATION(1),
  PRODUCTION(2);

  companion object {
    /**
     * Returns null for any raw value outside 0 to 2.
     */
    fun ofRaw(raw: Int): HostAppEnvironment? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
