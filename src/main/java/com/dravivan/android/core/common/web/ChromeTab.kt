/*
 * Holds fixed web destinations as Parcelable objects that pass their URL to the base class, so
 * they can travel in bundles and be opened through ChromeTabs.show.
 */
package com.dravivan.android.core.common.web

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class ChromeTab(val url: String) : Parcelable {
    @Parcelize
    object LinkYourSocialAccounts :
        ChromeTab("https://www.company.example/login?redirectOnSuccess=https://www.company.example/manage-identities")
}
