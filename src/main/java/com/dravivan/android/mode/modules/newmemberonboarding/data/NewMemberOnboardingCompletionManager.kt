/*
 * Decides whether new-member onboarding has expired, from a completion flag and a completion date
 * kept in shared preferences and from the user's days in the NewMemberOnboarding experiment.
 * hasNewMemberOnboardingExpired combines the experiment-age check and the questionnaire-date
 * check. setQuestionaireHasBeenCompleted sets the flag and stamps the date only once. Checking
 * expiry can itself write: a user who completed onboarding but has no stored date gets today's
 * date saved.
 */
package com.dravivan.android.mode.modules.newmemberonboarding.data

import com.dravivan.android.common.experimenter.ExperimenterManager
import com.dravivan.android.common.experimenter.Feature
import com.dravivan.android.common.extensions.toStringFormat
import com.dravivan.android.common.sharedprefs.Preferences
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.common.utils.TimeUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class NewMemberOnboardingCompletionManager(
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val experimenterManager: ExperimenterManager,
    private val timeUtils: TimeUtils
) {

    private val questionnaireCompletedPref = Preferences.NewMemberOnboardingComplete
    private val questionnaireCompletedDatePref = Preferences.NewMemberOnboardingQuestionnaireCompletionDate

    private fun hasCompletedOnboarding(): Boolean =
        sharedPrefsDataSource.sharedPreferences.getBoolean(
            Preferences.NewMemberOnboardingComplete.prefKey,
            Preferences.NewMemberOnboardingComplete.default as Boolean
        )

    /**
     * True only after more than 7 days in the experiment, so day 7 itself still counts as not
     * expired.
     */
    private fun hasExperimentExpired(): Boolean =
        experimenterManager.daysInExperiment(Feature.NewMemberOnboarding) > EXPERIMENT_EXPIRATION_DAYS

    private fun hasQuestionnaireExpired(): Boolean {
        val questionnaireCompletionDate = sharedPrefsDataSource.sharedPreferences.getString(
            questionnaireCompletedDatePref.prefKey,
            questionnaireCompletedDatePref.default as String
        ) as String
        return if (questionnaireCompletionDate.isNotBlank()) {
            val date = Calendar.getInstance()
            // The stored text uses the yyyy-MM-dd pattern, so the parsed time is the start of that
            // day.
            date.time = DATE_FORMAT.parse(questionnaireCompletionDate)
            // Expiry falls at the start of the stored day plus 7. For example, completion on day D
            // counts as expired once the current time is after the start of day D+7.
            date.add(Calendar.DAY_OF_MONTH, EXPERIMENT_EXPIRATION_DAYS)
            date.before(timeUtils.getCalendar())
        } else {
            /**
             * If the user has previously completed the questionnaire we should set the date they
             * completed it as well
             */
            if (hasCompletedOnboarding()) {
                /**
                 * If the user has completed it before, we set hasQuestionnaireCompleted to true
                 * and set the date to now
                 */
                setQuestionaireHasBeenCompleted()
            }
            // A missing date never counts as expired, even right after it has been backfilled.
            false
        }
    }

    fun hasNewMemberOnboardingExpired(): Boolean {
        // Without completion, the result depends only on experiment age. The questionnaire check
        // runs either way, but it can only return true once a date is stored.
        return (!hasCompletedOnboarding() && hasExperimentExpired()) || hasQuestionnaireExpired()
    }

    fun setQuestionaireHasBeenCompleted() {
        sharedPrefsDataSource.write(questionnaireCompletedPref, true)
        val completionTimeStored = sharedPrefsDataSource.sharedPreferences.getString(
            questionnaireCompletedDatePref.prefKey,
            questionnaireCompletedDatePref.default as String
        ) as String
        // Writes only when no date is stored, so repeated calls keep the first completion date.
        if (completionTimeStored.isBlank()) {
            val questionnaireCompletedTime = timeUtils
                .getSystemTime()
                .toStringFormat(DATE_FORMAT.toPattern())
            sharedPrefsDataSource.write(questionnaireCompletedDatePref, questionnaireCompletedTime)
        }
    }

    companion object {
        /**
         * Locale.ROOT keeps the digits independent of the device locale. The same pattern is
         * passed to toStringFormat, so the written and parsed text agree.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        private const val EXPERIMENT_EXPIRATION_DAYS = 7
    }
}
