/*
 * Fixes the profile screen's two tabs in order, REFLECT then STATS, and maps a tab to its pager
 * index or the first tab to a redirection.
 */
package com.dravivan.android.profilehost.profile

import androidx.annotation.StringRes
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.experimenter.ExperimenterManager

class ProfileManager(val experimenterManager: ExperimenterManager) {

    fun redirectionToFirstTab() = when (tabs[0]) {
        ProfileTab.REFLECT -> ProfileRedirection.REFLECT
        ProfileTab.STATS -> ProfileRedirection.STATS
    }

    /**
     * These indexes must stay in step with the order of tabs below.
     */
    fun tabPosition(tab: ProfileTab) = when (tab) {
        ProfileTab.REFLECT -> 0
        ProfileTab.STATS -> 1
    }

    val tabs: List<ProfileTab>
        get() = listOf(ProfileTab.REFLECT, ProfileTab.STATS)

    enum class ProfileTab(@StringRes val titleResId: Int) {
        STATS(R.string.stats),
        REFLECT(R.string.reflect)
    }
}
