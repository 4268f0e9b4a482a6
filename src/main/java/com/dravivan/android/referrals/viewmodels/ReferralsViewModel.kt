package com.dravivan.android.referrals.viewmodels

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.referrals.data.ReferralsRepository
import kotlinx.coroutines.launch

/**
 * The guest-pass (referrals) screen: fetches the user's referral link and hands it to the share
 * sheet. The share itself is recorded by ReferralsBroadcastReceiver once the user picks an app.
 */
class ReferralsViewModel(
    val state: ReferralsState,
    mindfulTracker: MindfulTracker,
    private val referralsRepository: ReferralsRepository,
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val logger: Logger,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.ReferralsLanding

    /** Whether the user has shared a referral link before (set by the share receiver). */
    val isLinkShared: Boolean
        get() = sharedPrefsDataSource.read(Preferences.ReferralsLinkShared)

    init {
        loadLink()
    }

    fun loadLink() {
        state.isLoading.value = true
        state.hasError.value = false
        viewModelScope.launch {
            try {
                state.link.value = referralsRepository.getReferralLinkFromRemote(isAudioProgram = false).url
            } catch (throwable: Throwable) {
                logger.error(throwable, "referral link could not be fetched")
                state.hasError.value = true
            } finally {
                state.isLoading.value = false
            }
        }
    }

    /** Asks the fragment to open the share sheet; nothing happens before the link is there. */
    fun onShareClick() {
        state.link.value?.let { state.shareEvent.value = it }
    }
}
