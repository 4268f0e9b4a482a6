/*
 * Delegates to userRepository to set the telephony country code, suspending until done.
 */
package com.dravivan.android.splash

internal suspend fun SplashViewModel.setTelephonyCountryCodeOnInit() {
        userRepository.setTelephonyCountryCode()
}
