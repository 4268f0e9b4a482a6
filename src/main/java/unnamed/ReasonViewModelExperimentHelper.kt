package unnamed

import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.onboarding.reason.ReasonSection

/**
 * What the reason screen's onboarding experiment gives it: the user (whose reasons are kept), the
 * topics API of the experiment, and the section shown before any reason is picked.
 */
class ReasonViewModelExperimentHelper(
    val userRepository: UserRepository,
    val topicsRepository: OnboardingExperiment4Repository,
) {
    /** The screen lists its reasons for several picks, so nothing picked shows the multi header. */
    val defaultSection: ReasonSection = ReasonSection.MULTI_UNSELECTED

    companion object {
        /** The sections' tracking names, comma-joined in the given order; unselected rows have none. */
        fun answerValue(sections: List<ReasonSection>): String =
            sections.mapNotNull { it.eventTrackerName }.joinToString(",")
    }
}
