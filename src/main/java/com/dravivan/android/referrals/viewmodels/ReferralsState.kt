package com.dravivan.android.referrals.viewmodels

import com.dravivan.android.core.common.base.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The referrals screen's state: the user's referral link once fetched, whether it is being
 * fetched, whether the fetch failed, and the share request sent to the fragment.
 */
class ReferralsState {
    val link = MutableStateFlow<String?>(null)
    val isLoading = MutableStateFlow(false)
    val hasError = MutableStateFlow(false)
    val shareEvent = SingleLiveEvent<String>()
}
