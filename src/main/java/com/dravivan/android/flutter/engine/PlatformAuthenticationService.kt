/*
 * Implementers answer fetchAuthentication through the callback; the companion lazily provides the
 * AuthenticationState codec.
 */
package com.dravivan.android.flutter.engine

interface PlatformAuthenticationService {
  fun fetchAuthentication(callback: (Result<AuthenticationResult>) -> Unit)
  companion object {
    val codec: Lazy<AuthenticationState> = lazy { AuthenticationState }
  }
}
