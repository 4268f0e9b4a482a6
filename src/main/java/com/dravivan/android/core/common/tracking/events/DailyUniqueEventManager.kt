/*
 * Decides whether a content-start event should also produce a unique start event at most once per
 * calendar day. fireDailyUniqueContentStartEvent keeps only ContentConsumed events with Start
 * status, then asks shouldFireDailyUniqueContentStartToday. That check compares the system time
 * with the start of a stored next allowed day. Whenever it allows, it writes the following day and
 * caches that day's millisecond value, so later calls on the same day return null without reading
 * preferences again.
 */
package com.dravivan.android.core.common.tracking.events

import androidx.annotation.VisibleForTesting
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.contracts.ActivityContractObject
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ActivityType
import com.dravivan.android.core.common.utils.TimeUtils
import com.mparticle.MParticle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DailyUniqueEventManager(
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val timeUtils: TimeUtils) {

    /**
     * Start of the next allowed day in epoch millis; 0 means it has not yet been loaded from
     * preferences.
     */
    private var cachedCanTriggerFromThisTimeInMillis: Long = 0L

    @VisibleForTesting
    fun dateFormat(): SimpleDateFormat {
        // A new formatter is built on every call. The pattern keeps only the day, so parsing the
        // result back gives midnight in the JVM default time zone.
        return SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    }

    private fun shouldFireDailyUniqueContentStartToday(): Boolean {
        if (cachedCanTriggerFromThisTimeInMillis == 0L) {
            val dateFormat = dateFormat()
            cachedCanTriggerFromThisTimeInMillis = dateFormat.parse(
                sharedPrefsDataSource.sharedPreferences.getString(
                    Preferences.DailyUniqueContentStartNextTriggerDay.prefKey,
                    Preferences.DailyUniqueContentStartNextTriggerDay.default
                )!!
            )?.time ?: 0L
        }

        with (timeUtils.getSystemTime()) {
            // Before the stored day begins, this returns false with no preference write.
            if (time < cachedCanTriggerFromThisTimeInMillis) {
                return false
            }

            // Example: a call at 15:00 formats the moment 24 hours later, which keeps only
            // tomorrow's day. The next event is therefore allowed from tomorrow's midnight, nine
            // hours away, not a full day later.
            val nextTriggerTime = dateFormat().format(Date(time + m_24h_IN_MILLIS))
            sharedPrefsDataSource.write(
                Preferences.DailyUniqueContentStartNextTriggerDay,
                nextTriggerTime
            )
            // Parsing the written string, rather than reusing now plus 24 hours, keeps the cache
            // equal to the stored midnight.
            cachedCanTriggerFromThisTimeInMillis = dateFormat().parse(nextTriggerTime)!!.time
        }

        return true
    }

    fun fireDailyUniqueContentStartEvent(sourceEvent: ActivityContractObject): ActivityContractObject? {
        // Any other type or status returns null without touching the daily state.
        return if (sourceEvent.type == ActivityType.ContentConsumed && sourceEvent.status == ActivityStatus.Start) {
            if (shouldFireDailyUniqueContentStartToday()) {
                ActivityContractObject(
                    type = ActivityType.ContentConsumed,
                    status = ActivityStatus.Start,
                    mparticleEventType = MParticle.EventType.Other
                )
            } else {
                null
            }
        } else {
            null
        }
    }

    companion object {
        /**
         * 24 hours in milliseconds, which is 86,400,000.
         */
        val m_24h_IN_MILLIS = TimeUnit.MILLISECONDS.convert(24L, TimeUnit.HOURS)
    }
}
