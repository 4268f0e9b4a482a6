package com.dravivan.hs_healthkit.pigeon

enum class HealthKitErrorCode(val raw: Int) {
  /** HealthKit is not available. */
  HEALTH_KIT_UNAVAILABLE(0),
  /** Health Connect is not available. */
  HEALTH_CONNECT_UNAVAILABLE(1),
  /** Health data access is not authorized. */
  NOT_AUTHORIZED(2),
  /** The health data query failed. */
  QUERY_FAILED(3),
  /** The API is not ready yet. */
  API_NOT_READY(4),
  /** The API rejected the operation. */
  API_REJECTED(5),
  /** Credentials are missing. */
  NO_CREDENTIALS(6),
  /** Token refresh failed. */
  AUTH_REFRESH_FAILED(7),
  /** Background delivery could not be registered. */
  BACKGROUND_DELIVERY_FAILED(8),
  /** An unknown error occurred. */
  UNKNOWN_ERROR(9);

  companion object {
    /**
     * Matches on raw, so renumbering a constant changes what stored values decode to; unmatched
     * values give null, not UNKNOWN_ERROR.
     */
    fun ofRaw(raw: Int): HealthKitErrorCode? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
