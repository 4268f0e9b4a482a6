/*
 * Turns a loaded ChallengeOverview into the dashboard's rows. ChallengeDashboardHelper picks one
 * small mapper per module type and drops modules that map to nothing. It then puts the header
 * first and a divider between consecutive module rows. Only the progress mapper reads state beyond
 * its input: the first-launch preference, read again on every call.
 */
package com.dravivan.android.challenge.dashboard

import com.dravivan.android.challenge.data.ChallengeOverview
import com.dravivan.android.challenge.data.ChallengeRepository
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.Preferences

/** The dashboard's header: the challenge's name. */
class DashboardHeaderItemMapper {
    /**
     * The title is the challenge's name as given, with no resource lookup.
     */
    operator fun invoke(challenge: ChallengeOverview) = DashboardItem.HeaderItem(challenge.name)
}

/** The meditation call of the challenge's CTA module. */
class DashboardDescriptionItemMapper {
    operator fun invoke(module: ChallengeModule.Cta) = DashboardItem.DescriptionItem(module.description)
}

/** The invite module, shared as the challenge it belongs to. */
class DashboardFooterItemMapper {
    /**
     * The challenge id comes from the caller, because the Invite module does not carry one.
     */
    operator fun invoke(challengeId: String, module: ChallengeModule.Invite) =
        DashboardItem.FooterItem(challengeId, module.description, module.shareText)
}

/** The divider put between two modules. */
class DashboardDividerItemMapper {
    /**
     * Returns the single DividerItem object, so every divider in a list is the same instance.
     */
    operator fun invoke() = DashboardItem.DividerItem
}

/**
 * The progress, success and fail modules as the progress row. The row animates only on the
 * dashboard's first launch, which the view model clears once the dashboard loaded.
 */
class ChallengeProgressMapper(
    private val stringProvider: StringProvider,
    private val challengeRepository: ChallengeRepository
) {
    /**
     * Returns null for any module other than progress, success or failed; the helper only passes
     * those three and drops nulls.
     */
    operator fun invoke(module: ChallengeModule): DashboardItem.ProgressItem? {
        // Read once per call and given to whichever branch runs.
        val isFirstLaunch = challengeRepository.preferencesProvider.read<Boolean>(Preferences.ChallengeDashboardFirstLaunch)
        // Only Progress has a day, titled through the day resource. Success and Failed set day and
        // daysToGo to 0 and take their title from the result text or the fixed failed string.
        return when (module) {
            is ChallengeModule.Progress -> DashboardItem.ProgressItem(
                status = ChallengeCurrentStatus.PROGRESS,
                title = stringProvider.withArgs(R.string.challenge_dashboard_day, module.currentDay),
                description = module.description,
                day = module.currentDay,
                daysToGo = module.daysToGo,
                teamMeditationCompleted = module.totalMeditated,
                totalMeditationTeamGoal = module.target,
                personalMeditationCompleted = module.userMeditated,
                totalMeditationPersonalGoal = module.participantTarget,
                isFirstLaunch = isFirstLaunch
            )
            is ChallengeModule.Success -> DashboardItem.ProgressItem(
                status = ChallengeCurrentStatus.SUCCESS,
                title = module.resultText,
                description = module.description,
                day = 0,
                daysToGo = 0,
                teamMeditationCompleted = module.totalMeditated,
                totalMeditationTeamGoal = module.target,
                personalMeditationCompleted = module.userMeditated,
                totalMeditationPersonalGoal = module.participantTarget,
                isFirstLaunch = isFirstLaunch
            )
            is ChallengeModule.Failed -> DashboardItem.ProgressItem(
                status = ChallengeCurrentStatus.FAILED,
                title = stringProvider(R.string.challenge_dashboard_failed),
                description = module.description,
                day = 0,
                daysToGo = 0,
                teamMeditationCompleted = module.totalMeditated,
                totalMeditationTeamGoal = module.target,
                personalMeditationCompleted = module.userMeditated,
                totalMeditationPersonalGoal = module.participantTarget,
                isFirstLaunch = isFirstLaunch
            )
            else -> null
        }
    }
}

/** The highlight module's figures as text lines. */
class ChallengeStatMapper(private val stringProvider: StringProvider) {
    /**
     * Participants line first, then average minutes, each built from a resource with the number as
     * its argument.
     */
    operator fun invoke(module: ChallengeModule.HighLight) = DashboardItem.StatItem(
        listOf(
            stringProvider.withArgs(R.string.challenge_dashboard_participants, module.totalParticipantsCount),
            stringProvider.withArgs(R.string.challenge_dashboard_average_minutes, module.avgMinPerParticipant)
        )
    )
}

/**
 * The dashboard's rows of a challenge and its name.
 */
data class DashboardContent(val dashboardItems: List<DashboardItem>, val challengeName: String)

/**
 * Turns a challenge's modules, in their order, into the dashboard's rows: the header first, then
 * each module's row with a divider between two of them.
 */
class ChallengeDashboardHelper(
    private val progressMapper: ChallengeProgressMapper,
    private val headerMapper: DashboardHeaderItemMapper,
    private val descriptionMapper: DashboardDescriptionItemMapper,
    private val footerMapper: DashboardFooterItemMapper,
    private val dividerMapper: DashboardDividerItemMapper,
    private val statMapper: ChallengeStatMapper
) {
    operator fun invoke(challenge: ChallengeOverview): DashboardContent {
        // mapNotNull keeps the modules' order and skips nulls; the branches cover each
        // ChallengeModule subclass.
        val moduleItems = challenge.modules.mapNotNull { module ->
            when (module) {
                is ChallengeModule.Progress, is ChallengeModule.Success, is ChallengeModule.Failed -> progressMapper(module)
                is ChallengeModule.Cta -> descriptionMapper(module)
                is ChallengeModule.HighLight -> statMapper(module)
                is ChallengeModule.Invite -> footerMapper(challenge.hsChallengeId, module)
            }
        }
        // The header is added whatever the modules are, so an overview with no modules still gives
        // a one-row list.
        val items = mutableListOf<DashboardItem>(headerMapper(challenge))
        // Dividers go only between rows. Three module rows give: header, row, divider, row,
        // divider, row. No divider follows the last row.
        moduleItems.forEachIndexed { index, item ->
            if (index > 0) items.add(dividerMapper())
            items.add(item)
        }
        // The name is returned beside the rows, separately from the header item.
        return DashboardContent(items, challenge.name)
    }
}
