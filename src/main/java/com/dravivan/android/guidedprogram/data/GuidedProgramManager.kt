/*
 * Keeps each guided program's local state in shared preferences and decides whether the program
 * should be offered, based on that state plus subscription, language and experiment checks. Server
 * module data enters through applyModuleNetworkData, and user choices enter through optIntoProgram
 * and optOutOfProgram. Both paths write the opt-in status, completion, hide and cooldown keys that
 * shouldShowProgram later reads. The stress program carries the most state: an opt-in status
 * stored as an enum name, a cooldown start time where 0 means no cooldown, a today-tab impression
 * count and a cached targeting result.
 */
package com.dravivan.android.guidedprogram.data

import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.experimenter.helpers.LayerExperimenter
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.helpers.VariationType
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.locale.Language
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.mode.modules.guidedprogram.data.models.GuidedProgramModuleNetwork
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import unnamed.ShelvesExperimenterHelper
import unnamed.StressProgramReminderManager
import java.util.concurrent.TimeUnit

/**
 * Holds no mutable state of its own; every persisted value lives in prefsDataSource, and
 * availability is recomputed on each call.
 */
class GuidedProgramManager(
    private val stressProgramReminderManager: StressProgramReminderManager,
    private val shelvesExperimenterHelper: ShelvesExperimenterHelper,
    private val layerExperimenter: LayerExperimenter,
    private val experimenterManager: ExperimenterManager,
    private val variationExperimenter: VariationExperimenter,
    val prefsDataSource: SharedPrefsDataSource,
    val timeUtils: TimeUtils,
    private val languageRepository: UserLanguageRepository,
    val userRepository: UserRepository,
    private val guidedProgramRepository: GuidedProgramRepository,
    @IoDispatcher private val ioDispatched: CoroutineDispatcher
) {

    /**
     * Stored by its name; DEFAULT is what an unwritten stress key reads as, and it counts as not
     * opted in.
     */
    enum class GuidedProgramOptInStatus { OPTED_IN, OPTED_OUT, DEFAULT }

    /**
     * Entries with other slugs are ignored; when several entries share a slug they are applied in
     * list order, so later ones can overwrite earlier writes.
     */
    fun applyModuleNetworkData(data: List<GuidedProgramModuleNetwork>): Unit =
        data.forEach { moduleNetwork ->
            if (moduleNetwork.programSlug == GuidedProgram.STRESS.slug) {
                // This class never writes false to the completed flag, so once the server reports
                // completion the stress module stays hidden by shouldShowProgram.
                if (moduleNetwork.isComplete) {
                    prefsDataSource.write(
                        Preferences.StressGuidedProgramCompleted,
                        true
                    )
                    stressProgramReminderManager.reminderScheduler.cancelReminder(6)
                }

                if (moduleNetwork.isOptedIn) {
                    // Only a change of state triggers the reset, so repeated syncs for an already
                    // opted-in user don't wipe impression counts or the cooldown each time.
                    if (!isStressGuidedProgramOptedIn()) {
                        prefsDataSource.write(
                            Preferences.StressGuidedProgramOptInStatus(),
                            GuidedProgramOptInStatus.OPTED_IN.name
                        )
                        // Same steps as the stress branch of optIntoProgram: impressions restart
                        // and the cooldown is cleared.
                        resetExploreTabImpressionCount()
                        setStressTodayTabImpressionCount(0)
                        prefsDataSource.write(Preferences.StressGuidedProgramTodayTabCoolDownStartTime, 0L)
                    }
                } else {
                    // A server opt-out changes state only for a user who was OPTED_IN; a user
                    // still at DEFAULT is left untouched, with no reminder cancel and no cooldown
                    // start.
                    if (isStressGuidedProgramOptedIn()) {
                        prefsDataSource.write(
                            Preferences.StressGuidedProgramOptInStatus(),
                            GuidedProgramOptInStatus.OPTED_OUT.name
                        )
                        stressProgramReminderManager.reminderScheduler.cancelReminder(6)
                        prefsDataSource.write(Preferences.StressGuidedProgramTodayTabCoolDownStartTime, timeUtils.getSystemTimeMillis())
                    }
                }

                // Read after the opt-in block because that block may have just set or cleared the
                // cooldown; for example, a server opt-out with hideModule already stamps the time,
                // so the hide branch below doesn't restamp it.
                val isStressTodayTabCoolDownActive = getStressTodayTabCoolDownStartTime() != 0L

                // Starting the cooldown only when none is running keeps the first start time, so
                // the sixty-day window in shouldShowProgram is not pushed forward on every sync.
                if (moduleNetwork.hideModule) {
                    if (!isStressTodayTabCoolDownActive) {
                        prefsDataSource.write(Preferences.StressGuidedProgramTodayTabCoolDownStartTime, timeUtils.getSystemTimeMillis())
                    }
                } else {
                    // When the server shows the module again, any running cooldown ends and the
                    // today-tab count restarts from 0.
                    if (isStressTodayTabCoolDownActive) {
                        prefsDataSource.write(Preferences.StressGuidedProgramTodayTabCoolDownStartTime, 0L)
                        setStressTodayTabImpressionCount(0)
                    }
                }
            } else if (moduleNetwork.programSlug == GuidedProgram.SLEEP.slug) {
                // The server can only hide the sleep module here; the hide flag is cleared only by
                // optIntoProgram or optOutOfProgram.
                if (moduleNetwork.isComplete || moduleNetwork.hideModule) {
                    prefsDataSource.write(Preferences.SleepGuidedProgramHideModule, true)
                }
            }
        }

    fun setStressTodayTabImpressionCount(count: Int) {
        prefsDataSource.write(Preferences.StressGuidedProgramTodayTabImpressionCount, count)
    }

    /**
     * Unknown slugs, CBT included, are ignored. Stress and sleep restart the explore-tab count
     * when the shelves menu is enabled, and only stress also resets its today-tab count and
     * cooldown.
     */
    fun optIntoProgram(
        programSlug: String
    ) {
        if (programSlug == GuidedProgram.STRESS.slug) {
            prefsDataSource.write(
                Preferences.StressGuidedProgramOptInStatus(),
                GuidedProgramOptInStatus.OPTED_IN.name
            )
            resetExploreTabImpressionCount()
            setStressTodayTabImpressionCount(0)
            prefsDataSource.write(Preferences.StressGuidedProgramTodayTabCoolDownStartTime, 0L)
        } else if (programSlug == GuidedProgram.BASICS.slug) {
            prefsDataSource.write(
                Preferences.BasicsGuidedProgramOptInStatus(),
                GuidedProgramOptInStatus.OPTED_IN.name
            )
        } else if (programSlug == GuidedProgram.SLEEP.slug) {
            // Clearing the hide flag lets shouldShowProgram show the sleep module again even after
            // the server had hidden it.
            prefsDataSource.write(Preferences.SleepGuidedProgramHideModule, false)
            prefsDataSource.write(
                Preferences.SleepGuidedProgramOptInStatus(),
                GuidedProgramOptInStatus.OPTED_IN.name
            )
            resetExploreTabImpressionCount()
        }
    }

    /**
     * Unknown slugs are ignored; the stress opt-out starts the today-tab cooldown that
     * shouldShowProgram honours for sixty days.
     */
    fun optOutOfProgram(programSlug: String) {
        if (programSlug == GuidedProgram.STRESS.slug) {
            prefsDataSource.write(
                Preferences.StressGuidedProgramOptInStatus(),
                GuidedProgramOptInStatus.OPTED_OUT.name
            )
            stressProgramReminderManager.reminderScheduler.cancelReminder(6)
            prefsDataSource.write(Preferences.StressGuidedProgramTodayTabCoolDownStartTime, timeUtils.getSystemTimeMillis())
        } else if (programSlug == GuidedProgram.BASICS.slug) {
            prefsDataSource.write(
                Preferences.BasicsGuidedProgramOptInStatus(),
                GuidedProgramOptInStatus.OPTED_OUT.name
            )
        } else if (programSlug == GuidedProgram.SLEEP.slug) {
            prefsDataSource.write(
                Preferences.SleepGuidedProgramOptInStatus(),
                GuidedProgramOptInStatus.OPTED_OUT.name
            )
            // The hide flag is cleared rather than set, so after opting out shouldShowProgram can
            // still show the sleep module.
            prefsDataSource.write(Preferences.SleepGuidedProgramHideModule, false)
            // Reports the opt-out to the backend; errors are ignored
            CoroutineScope(ioDispatched).safeLaunch(
                {
                    guidedProgramRepository.postUserAction(
                        GuidedProgram.SLEEP.slug,
                        GuidedProgramUserActionType.SHOW_TODAY_MODULE
                    )
                },
                {
                }
            )
        }
    }

    /**
     * Unknown slugs give false, and CBT depends only on availability. For stress the checks run in
     * this order: availability, completion, a cooldown younger than sixty days, then targeting.
     */
    fun shouldShowProgram(programSlug: String): Boolean {
        if (programSlug == GuidedProgram.STRESS.slug) {
            if (!isStressGuidedProgramAvailable()) {
                return false
            }

            if (prefsDataSource.read<Boolean>(Preferences.StressGuidedProgramCompleted)) {
                return false
            }

            val stressTabCoolDownStartTime = getStressTodayTabCoolDownStartTime()

            // A cooldown started 59 days ago gives daysDiff 59, so the module stays hidden; at 60
            // days it passes, and a start time of 0 never blocks.
            if (stressTabCoolDownStartTime != 0L && !isOlderThanSixtyDays(stressTabCoolDownStartTime)) {
                return false
            }

            // Past the cooldown check, the start time is either 0 or at least sixty days old. So
            // the cached targeting result is reused only when no cooldown is recorded; otherwise
            // it is recomputed and written back.
            val targetingPassed = if (prefsDataSource.read<Boolean>(
                    Preferences.StressGuidedProgramTodayTabTargetingPassed
                ) && !isOlderThanSixtyDays(
                    getStressTodayTabCoolDownStartTime()
                )
            ) {
                true
            } else {
                with(userRepository.onboardingReason) {
                    // Case-sensitive substring match on the onboarding reason, since ignoreCase is
                    // false; either keyword or the feature flag alone passes targeting.
                    contains("stress", false) ||
                        contains("anxiety", false) ||
                        experimenterManager.getFeatureState(Feature.StressGuidedProgramV2TodayModule)
                }.also {
                    prefsDataSource.write(
                        Preferences.StressGuidedProgramTodayTabTargetingPassed,
                        it
                    )
                }
            }

            // A user who fails targeting still sees the module if they have already opted in.
            if (!targetingPassed) {
                if (isStressGuidedProgramOptedIn()) return true
                return false
            }
        } else if (programSlug == GuidedProgram.SLEEP.slug) {
            if (!isSleepGuidedProgramAvailable()) {
                return false
            }
            // The hide flag is set by server data and cleared by the opt-in and opt-out methods.
            if (prefsDataSource.read<Boolean>(Preferences.SleepGuidedProgramHideModule)) {
                return false
            }
        } else if (programSlug == GuidedProgram.CBT.slug) {
            return isCbtGuidedProgramAvailable()
        } else {
            return false
        }
        // Stress and sleep reach here only after every check in their branch has passed.
        return true
    }

    /**
     * Availability alone, without the completion, hide, cooldown or targeting checks of
     * shouldShowProgram; BASICS and unknown slugs give false.
     */
    fun isProgramAvailable(programSlug: String): Boolean {
        return when (programSlug) {
            GuidedProgram.STRESS.slug -> isStressGuidedProgramAvailable()
            GuidedProgram.SLEEP.slug -> isSleepGuidedProgramAvailable()
            GuidedProgram.CBT.slug -> isCbtGuidedProgramAvailable()
            else -> false
        }
    }

    /**
     * English is required on both paths: a subscriber also needs the stress feature flag, while
     * any English user in the free-user Treatment variation qualifies regardless of subscription.
     */
    fun isStressGuidedProgramAvailable(): Boolean =
        (
            userRepository.isSubscriber() && languageRepository.userLanguage == Language.English &&
                experimenterManager.getFeatureState(
                    Feature.StressGuidedProgramV2
                )
            ) ||
            (
                languageRepository.userLanguage == Language.English && variationExperimenter.invoke(
                    ExperimentVariation.GuidedProgramFreeUserVariation
                ) == VariationType.Treatment
                )

    /**
     * Same shape as the stress check but gated on the sleep feature flag; it uses the same
     * free-user variation, so both programs open together for free users.
     */
    fun isSleepGuidedProgramAvailable(): Boolean {
        return (
            userRepository.isSubscriber() && languageRepository.userLanguage == Language.English &&
                experimenterManager.getFeatureState(
                    Feature.SleepGuidedProgram
                )
            ) ||
            (
                languageRepository.userLanguage == Language.English && variationExperimenter.invoke(
                    ExperimentVariation.GuidedProgramFreeUserVariation
                ) == VariationType.Treatment
                )
    }

    /**
     * Has no free-user path, so non-subscribers never get CBT, whatever their variation.
     */
    fun isCbtGuidedProgramAvailable(): Boolean {
        return userRepository.isSubscriber() &&
            languageRepository.userLanguage == Language.English &&
            experimenterManager.getFeatureState(
                Feature.CBTGuidedProgramModule
            )
    }

    /**
     * Reads the stored name with DEFAULT as the fallback and converts it back with valueOf;
     * OPTED_OUT and DEFAULT both give false.
     */
    fun isStressGuidedProgramOptedIn(): Boolean =
        GuidedProgramOptInStatus.valueOf(
            prefsDataSource.read<String>(
                Preferences.StressGuidedProgramOptInStatus(
                    GuidedProgramOptInStatus.DEFAULT.name
                )
            )
        ) == GuidedProgramOptInStatus.OPTED_IN

    /**
     * The limit is reached at 20 or more impressions: 19 gives false and 20 gives true. This class
     * only ever resets the count.
     */
    fun isExploreTabImpressionLimitReached(): Boolean {
        return prefsDataSource.read<Int>(
            Preferences.GuidedProgramExploreTabImpressionCount
        ) >= 20
    }

    /**
     * 0 means no cooldown is running; any other value is the timeUtils.getSystemTimeMillis reading
     * taken when the cooldown began.
     */
    fun getStressTodayTabCoolDownStartTime(): Long {
        return prefsDataSource.read(Preferences.StressGuidedProgramTodayTabCoolDownStartTime)
    }

    /**
     * 0 is treated as never started and returns false. toDays truncates, so 59 days and 23 hours
     * gives 59 and false, while exactly 60 days gives true.
     */
    fun isOlderThanSixtyDays(lastMillis: Long): Boolean {
        if (lastMillis == 0L) return false
        val dateTime: Long = timeUtils.getSystemTimeMillis()
        val dateTimeDiff: Long = dateTime.minus(lastMillis)
        val daysDiff: Long = TimeUnit.MILLISECONDS.toDays(dateTimeDiff)
        return daysDiff >= 60
    }

    /**
     * When the shelves menu is disabled the reset is skipped and the explore count keeps its
     * value.
     */
    fun resetExploreTabImpressionCount() {
        if (shelvesExperimenterHelper.isMobileShelvesMenuEnabled()) {
            prefsDataSource.write(Preferences.GuidedProgramExploreTabImpressionCount, 0)
        }
    }

    /**
     * This class sets the count only to 0, on stress opt-in or when a server-driven cooldown ends.
     */
    fun getStressTodayTabImpressionCount(): Int {
        return prefsDataSource.read(Preferences.StressGuidedProgramTodayTabImpressionCount)
    }
}
