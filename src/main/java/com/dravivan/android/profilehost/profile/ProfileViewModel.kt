/*
 * On creation, the model fills the profile state in a fixed order. It sets the name and tab list,
 * then synchronously emits the command for the starting tab, then launches two background loads.
 * One load sets the orange dot on the reflect tab; the other sets banner visibility. Each load
 * writes state only on success and logs on failure, so a failed load leaves its state untouched.
 * Tab selection and close only track the CTA, and close also emits the close command.
 */
package com.dravivan.android.profilehost.profile

import androidx.lifecycle.viewModelScope
import com.dravivan.android.common.layoutservice.LayoutRepository
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.gdpr.data.ConsentFlowRepository
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository

const val JOURNEY_TAB_POSITION = 2

/**
 * The profile host: its tabs (reflect and stats), the tab a deep link asks for, the orange dot on
 * the reflect tab while a check-in waits, and the GDPR banner while a required consent waits.
 */
class ProfileViewModel(
    val state: ProfileState,
    mindfulTracker: MindfulTracker,
    private val userRepository: UserRepository,
    private val consentFlowRepository: ConsentFlowRepository,
    private val memberOutcomesRepository: MemberOutcomesRepository,
    private val profileManager: ProfileManager,
    private val layoutRepository: LayoutRepository,
    private val logger: Logger
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.Profile

    init {
        // The trim drops the stray space when a name part is empty. For example, "Ana" with an
        // empty last name gives "Ana " and then "Ana".
        state.fullName.value = "${userRepository.firstName} ${userRepository.lastName}".trim()
        state.tabs.value = profileManager.tabs
        openRedirectedTab()
        loadOrangeDot()
        loadConsentFlowStatus()
    }

    /**
     * The redirection is read once: reflect and stats open their tab; any other target, or none,
     * opens the first tab.
     */
    private fun openRedirectedTab() {
        val tab = when (state.redirection.andReset) {
            ProfileRedirection.REFLECT -> ProfileManager.ProfileTab.REFLECT
            ProfileRedirection.STATS -> ProfileManager.ProfileTab.STATS
            else -> profileManager.tabs.first()
        }
        // The tab is turned into a view position through profileManager, so the command stays
        // correct if the tab order changes.
        state.viewCommandStream.value = ProfileState.ViewCommand.OpenTab(profileManager.tabPosition(tab))
    }

    private fun loadOrangeDot() {
        viewModelScope.safeLaunch({
            val visible = memberOutcomesRepository.getProfileOrangeDot()
            // The dot's position comes from the reflect tab's index, not from a fixed number.
            state.viewCommandStream.value = ProfileState.ViewCommand.SetOrangeDot(
                profileManager.tabPosition(ProfileManager.ProfileTab.REFLECT),
                visible
            )
        }) { logger.error(it) }
    }

    private fun loadConsentFlowStatus() {
        viewModelScope.safeLaunch({
            // The banner shows only while the fetched status says a consent update is needed.
            state.isGdprBannerVisible.value = consentFlowRepository.getUserConsentFlowStatus().needsConsentUpdate
        }) { logger.error(it) }
    }

    fun onTabSelected(position: Int) {
        // An out-of-range position returns without tracking anything. For example, position 5 with
        // two tabs is ignored.
        val tab = profileManager.tabs.getOrNull(position) ?: return
        // Reflect has its own label. Other tabs use their lowercase enum name, so STATS becomes
        // "stats".
        trackActivityCta(ctaLabel = if (tab == ProfileManager.ProfileTab.REFLECT) CtaLabel.Reflect else CtaLabel.DynamicLabel(tab.name.lowercase()))
    }

    fun onCloseClick() {
        // The close CTA is tracked before the close command is emitted.
        trackActivityCta(ctaLabel = CtaLabel.Close)
        state.viewCommandStream.value = ProfileState.ViewCommand.CloseScreen
    }
}
