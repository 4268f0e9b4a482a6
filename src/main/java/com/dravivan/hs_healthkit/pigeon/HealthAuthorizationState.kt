/*
 * Maps authorization states to fixed integer codes and back; ofRaw returns null for unknown codes.
 */
package com.dravivan.hs_healthkit.pigeon

enum class HealthAuthorizationState(val raw: Int) {
  NOT_DETERMINED(0),
  AUTHORIZED(1),
  DENIED(2);

  companion object {
    fun ofRaw(raw: Int): HealthAuthorizationState? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
