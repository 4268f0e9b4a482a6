/*
 * Works like ChromeTab, but each object holds a string resource id, so its URL is read from
 * resources when shown and can vary by locale.
 */
package com.dravivan.android.core.common.web

import android.os.Parcelable
import androidx.annotation.StringRes
import com.dravivan.android.core.common.R
import kotlinx.parcelize.Parcelize

sealed class LocalizedChromeTab(@StringRes val urlStringId: Int) : Parcelable {
    @Parcelize
    data object FAQs : LocalizedChromeTab(R.string.subscription_deletion_faq_url)
}
