/*
 * Tracks how far a user has progressed through an experiment, per key, in shared preferences. It
 * uses two schemes: a day counter tied to a stored "yyyy-MM-dd" date string, and an
 * epoch-millisecond stamp from which whole elapsed days are computed. setDayInActiveExperiment
 * advances the stored active counter. currentDayInActiveExperiment derives a day from that counter
 * without saving it, and writes only when it resets past the cap, optionally switching a feature
 * off for the current user. markExperimentStart stamps only once, while
 * setCurrentDateWhenExperimentShow overwrites the same stamp on every call.
 */
package com.dravivan.android.core.common.experimenter.helpers

import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache
import com.dravivan.android.core.common.sharedprefs.Preferences.DaysInActiveExperiment
import com.dravivan.android.core.common.sharedprefs.Preferences.DaysInExperiment
import com.dravivan.android.core.common.sharedprefs.Preferences.ExperimentStartDate
import com.dravivan.android.core.common.sharedprefs.Preferences.LastDateInActiveExperiment
import com.dravivan.android.core.common.sharedprefs.Preferences.LastDateInExperiment
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DaysInExperimentCounter(
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val featureFlagHeaderCache: FeatureFlagHeaderCache,
    private val userRepository: UserRepository
) {

    /**
     * Function gets Day in experiment based on key stored in shared prefs
     */
    fun daysInExperiment(key: String, defaultValue: Int = 0): Int {
        val daysInExperiment = DaysInExperiment(key, defaultValue)
        val lastDateInExperiment = LastDateInExperiment(key)
        var currentDay = sharedPrefsDataSource.read(daysInExperiment)
        val lastActiveDay = sharedPrefsDataSource.read(lastDateInExperiment)
        val currentDate = EXPERIMENT_DATE_FORMAT.format(Date())
        // Formatted strings are compared, so the counter rises once per distinct date and repeat
        // calls on the same day return the stored value; a clock moved backward also counts as a
        // new date.
        if (currentDate != lastActiveDay) {
            currentDay++
            sharedPrefsDataSource.write(daysInExperiment, currentDay)
            sharedPrefsDataSource.write(lastDateInExperiment, currentDate)
        }
        return currentDay
    }

    /**
     *
     * @param key string key for read and write in shared prefs
     * @param dayCap Max value number of days after that the day will return to 0 (including 0)
     * @param feature optional parameter to disable feature flag when exceeding dayCap
     */
    fun currentDayInActiveExperiment(
        feature: Feature? = null,
        key: String,
        defaultValue: Int = 1,
        dayCap: Int = 4
    ): Int {
        val daysInExperiment = DaysInActiveExperiment(key, defaultValue)
        val lastDateInExperiment = LastDateInActiveExperiment(key)
        var currentDay = sharedPrefsDataSource.read(daysInExperiment)

        // A stored 0 means the counter was reset at the cap, so it stays 0 and no date checks run.
        if (currentDay == 0) return 0

        // Formatting then parsing truncates now to midnight, so the comparisons below work per
        // calendar day.
        val currentDate = EXPERIMENT_DATE_FORMAT.parse(EXPERIMENT_DATE_FORMAT.format(Date()))
        val lastActiveDay =
            EXPERIMENT_DATE_FORMAT.parse(sharedPrefsDataSource.read(lastDateInExperiment))
        // Parsing the key's default lets an unwritten last date be told apart from a real one,
        // which fails the after() check.
        val defaultDate = EXPERIMENT_DATE_FORMAT.parse(lastDateInExperiment.default)
        // The increment is returned but not saved: with stored day 2 and a last date before today,
        // the result is 3 while storage keeps 2. With dayCap 4 and stored 4, the counter resets to
        // 0.
        if (lastActiveDay.after(defaultDate) &&
            lastActiveDay.before(currentDate)
        ) {
            if (currentDay < dayCap) {
                currentDay++
            } else {
                // The flag is cleared only for the current user id, and only when a feature was
                // passed.
                feature?.let { flag ->
                    featureFlagHeaderCache.setFeature(
                        flag,
                        userRepository.userId,
                        false
                    )
                }
                sharedPrefsDataSource.write(daysInExperiment, 0)
                currentDay = 0
            }
        }

        return currentDay
    }

    fun setDayInActiveExperiment(key: String) {
        val daysInExperiment = DaysInActiveExperiment(key)
        val lastDateInExperiment = LastDateInActiveExperiment(key)
        val currentDay = sharedPrefsDataSource.read(daysInExperiment)
        val currentDate = EXPERIMENT_DATE_FORMAT.parse(EXPERIMENT_DATE_FORMAT.format(Date()))
        val lastActiveDay =
            EXPERIMENT_DATE_FORMAT.parse(sharedPrefsDataSource.read(lastDateInExperiment))
        val defaultDate = EXPERIMENT_DATE_FORMAT.parse(lastDateInExperiment.default)
        // Only a later calendar day updates storage, so a second call on the same day changes
        // nothing.
        if (currentDate.after(lastActiveDay)) {
            sharedPrefsDataSource.write(
                lastDateInExperiment,
                EXPERIMENT_DATE_FORMAT.format(currentDate)
            )
            // When the last date still equals the default, this is the first recorded day, so the
            // counter starts at 1 instead of adding to the stored value.
            val newDay: Int = if (defaultDate == lastActiveDay) {
                1
            } else {
                currentDay.plus(1)
            }
            sharedPrefsDataSource.write(daysInExperiment, newDay)
        }
    }

    /**
     * Function gets the number days passed since experiment was marked
     */
    fun getDaysPassedSinceExperimentMarked(key: String, defaultValue: Int = 0): Int {
        val experimentStartDate = ExperimentStartDate(key)
        val dateStored = sharedPrefsDataSource.read(experimentStartDate)
        var numberOfDaysStored = defaultValue
        val currentDate = Calendar.getInstance()
        // 0L means no stamp exists. toDays truncates, so 47 hours elapsed gives 1.
        if (dateStored != 0L) {
            val diff = currentDate.timeInMillis - dateStored
            numberOfDaysStored = TimeUnit.MILLISECONDS.toDays(diff).toInt()
        }
        return numberOfDaysStored
    }

    /**
     * Uses the same ExperimentStartDate stamp and the same arithmetic as the method above; after
     * setCurrentDateWhenExperimentShow it counts from the latest showing.
     */
    fun getNumberOfDaysSinceExperimentLastShowed(key: String, defaultValue: Int = 0): Int {
        val experimentStartDate = ExperimentStartDate(key)
        val dateStored = sharedPrefsDataSource.read(experimentStartDate)
        var numberOfDaysStored = defaultValue
        if (dateStored != 0L) {
            val currentDate = Calendar.getInstance()
            val diff = currentDate.timeInMillis - dateStored
            numberOfDaysStored = TimeUnit.MILLISECONDS.toDays(diff).toInt()
        }
        return numberOfDaysStored
    }

    /**
     * Function saves epoch date to shared prefs to know when experiment was opened first time
     */
    fun markExperimentStart(key: String) {
        val experimentStartDate = ExperimentStartDate(key)
        val dateStored = sharedPrefsDataSource.read(experimentStartDate)
        // Writes the stamp only once, so repeated calls keep the first start time.
        if (dateStored == 0L) {
            sharedPrefsDataSource.write(experimentStartDate, Date().time)
        }
    }

    fun setCurrentDateWhenExperimentShow(key: String) {
        val experimentStartDate = ExperimentStartDate(key)
        val currentDate = Calendar.getInstance()
        // Overwrites the stamp unconditionally, which also changes what
        // getDaysPassedSinceExperimentMarked returns for this key.
        sharedPrefsDataSource.write(experimentStartDate, currentDate.timeInMillis)
    }

    companion object {
        /**
         * Day-level pattern with Locale.ROOT, giving stable date strings that are stored and
         * compared across calls.
         */
        private val EXPERIMENT_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    }
}
