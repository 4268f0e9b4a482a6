/*
 * Exposes two SSO redirect flags backed by shared preferences. Every get and set goes straight to
 * storage, so the values outlive this repository instance.
 */
package com.dravivan.android.auth.data.sso

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource

class SsoLoginRedirectionRepository(
    private val sharedPrefsDataSource: SharedPrefsDataSource,
) {

    var ssoRedirectToLoginPage: Boolean
        get() = sharedPrefsDataSource.read(Preferences.SsoRedirectToLoginPage)
        set(value) = sharedPrefsDataSource.write(Preferences.SsoRedirectToLoginPage, value)

    var ssoRedirectToAccountLinkingAfterLogin: Boolean
        get() = sharedPrefsDataSource.read(Preferences.SsoRedirectToAccountLinkingAfterLogin)
        set(value) = sharedPrefsDataSource.write(Preferences.SsoRedirectToAccountLinkingAfterLogin, value)

    /**
     * Deletes the stored entry rather than writing false; what a later read returns then depends
     * on the data source's handling of a missing key.
     */
    fun removeSsoRedirectToLoginPage() {
        sharedPrefsDataSource.remove<Boolean>(Preferences.SsoRedirectToLoginPage)
    }

    fun removeSsoRedirectToAccountLinkingAfterLogin() {
        sharedPrefsDataSource.remove<Boolean>(Preferences.SsoRedirectToAccountLinkingAfterLogin)
    }
}
