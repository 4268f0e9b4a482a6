/*
 * Turns whether the Ginger app is installed, plus an optional event time, into a display state
 * wrapped in a GingerScheduleContentModel, or null when no state applies. fromConfig measures the
 * event against a caller-supplied now, using the inclusive range test isBetweenOrEqualTo and the
 * companion formatter for the time text. Each branch tests its time windows in a fixed order, so
 * at a shared boundary the first matching window wins.
 */
package com.dravivan.android.mode.modules.ginger.schedule.data

import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleContentModel
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleContentModelConfig
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GingerScheduleModuleState

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class GingerScheduleContentModelFactory {
    companion object {
        /**
         * Prints in the default locale and the DateTime's own zone; for example, 3:07 PM on March
         * 5 prints as "Mar 5 at 3:07 PM".
         */
        fun DateTime.toFormattedScheduledTimeString(): String {
            return DateTimeFormat.forPattern("MMM d 'at' h:mm a").print(this)
        }
    }

    // A missing bound is taken as the current time.
    private fun DateTime.isBetweenOrEqualTo(first: DateTime?, second: DateTime?): Boolean {
        // Both ends are inclusive. Each null bound reads the clock again at each use, so two
        // fallback reads may differ by a few milliseconds.
        return (millis > (first?.millis ?: System.currentTimeMillis()) || millis == (first?.millis ?: System.currentTimeMillis())) &&
                (millis < (second?.millis ?: System.currentTimeMillis()) || millis == (second?.millis ?: System.currentTimeMillis()))
    }

    /**
     * now defaults to the current time, and every window in one call is measured from that single
     * instant.
     */
    fun fromConfig(config: GingerScheduleContentModelConfig, now: DateTime = DateTime()): GingerScheduleContentModel? {
        val scheduledEvent = config.scheduledEvent

        val state = when (config.isGingerAppInstalled) {
            true -> {
                // With no event, run is skipped and the installed state is null, while the
                // not-installed branch yields NoAppEmpty.
                scheduledEvent?.run {
                    when {
                        // An event exactly at now is not later than now, so it falls through to
                        // the live window below.
                        millis > now.millis -> GingerScheduleModuleState.HasAppSessionIsScheduled(toFormattedScheduledTimeString())
                        isBetweenOrEqualTo(now.oneHourBefore(), now) -> GingerScheduleModuleState.HasAppSessionIsLive
                        isBetweenOrEqualTo(now.oneDayBefore(), now.oneHourBefore()) -> GingerScheduleModuleState.HasAppSessionIsDone
                        else -> {
                            // Throws IllegalStateException unless the event is earlier than
                            // now.oneDayBefore(); otherwise the state is null.
                            check(millis < now.oneDayBefore().millis) {
                                "Ginger appointment is at an unhandled time: ${toFormattedScheduledTimeString()} (now: ${now.toFormattedScheduledTimeString()})"
                            }
                            null
                        }
                    }
                }
            }
            else -> {
                when {
                    scheduledEvent == null -> GingerScheduleModuleState.NoAppEmpty
                    else -> {
                        // minuteOfHour().addToCopy(5) gives now plus five minutes. For example, if
                        // now is 10:00 the cutoff is 10:05, so an event at 10:06 is scheduled and
                        // one at 10:03 or 10:05 is soon.
                        val closeToStartOfSessionCutoff = now.withMillis(now.minuteOfHour().addToCopy(5).millis)
                        when {
                            scheduledEvent.millis > closeToStartOfSessionCutoff.millis ->
                                GingerScheduleModuleState.NoAppScheduled(scheduledEvent.toFormattedScheduledTimeString())
                            scheduledEvent.isBetweenOrEqualTo(now, now.withMillis(now.minuteOfHour().addToCopy(5).millis)) ->
                                GingerScheduleModuleState.NoAppSessionIsSoon(scheduledEvent.toFormattedScheduledTimeString())
                            // An event exactly at now was already taken by the soon window, so
                            // only earlier events reach the live state here.
                            scheduledEvent.isBetweenOrEqualTo(now.oneHourBefore(), now) ->
                                GingerScheduleModuleState.NoAppSessionIsLive
                            scheduledEvent.isBetweenOrEqualTo(now.oneDayBefore(), now.oneHourBefore()) ->
                                GingerScheduleModuleState.NoAppSessionIsDone
                            else -> {
                                // Same rule as the installed branch: throws unless the event is
                                // before now.oneDayBefore(), otherwise null.
                                check(scheduledEvent.millis < now.oneDayBefore().millis) {
                                    "Ginger appointment is at an unhandled time: ${scheduledEvent.toFormattedScheduledTimeString()} (now: ${now.toFormattedScheduledTimeString()})"
                                }
                                null
                            }
                        }
                    }
                }
            }
        }

        // A null state yields a null model; otherwise the state goes to the
        // GingerScheduleContentModel constructor.
        return state?.let(::GingerScheduleContentModel)
    }
}
