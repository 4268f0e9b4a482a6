/*
 * Lists three host app environments, each with a fixed integer raw.
 */
package com.dravivan.android.flutter.engine

enum class HostAppEnvironment (
  val raw: Int,
) {
  STAGING(0),
  INTEGRATION(1),
  PRODUCTION(2);

  companion object {
  }
}
