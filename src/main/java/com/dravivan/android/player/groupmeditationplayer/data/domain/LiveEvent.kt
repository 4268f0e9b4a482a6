/*
 * Models one scheduled group meditation session that is written to and read from a Parcel in a
 * fixed field order. It derives UI text from how serverTime compares with startTime and endTime.
 * eventState() sorts the event into upcoming, waiting (the five minutes before start), live or
 * past, and the action label, countdown and title getters all branch on it. Nothing is cached, so
 * every derived value is recomputed on each read from the current serverTime and userCount.
 */
package com.dravivan.android.player.groupmeditationplayer.data.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravivan.android.core.common.R
import com.dravivan.android.mode.modules.ModeModuleContentModel
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

@Keep
data class LiveEvent(
    val id: String,
    var startTime: Long,
    var endTime: Long,
    val sectionHeader: String,
    val activeTitle: String,
    val nonActiveTitle: String,
    val joinableTitle: String,
    val contentName: String,
    val activityId: String,
    val activityVariationId: String,
    val mediaItemId: String,
    @Volatile
    var serverTime: Long,
    var userCount: Long,
    var authorName: String,
    var authorImageId: String
) : ModeModuleContentModel, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Parcel values are positional, so this write order must match the read order in
     * CREATOR.createFromParcel field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeString(sectionHeader)
        parcel.writeString(activeTitle)
        parcel.writeString(nonActiveTitle)
        parcel.writeString(joinableTitle)
        parcel.writeString(contentName)
        parcel.writeString(activityId)
        parcel.writeString(activityVariationId)
        parcel.writeString(mediaItemId)
        parcel.writeLong(serverTime)
        parcel.writeLong(userCount)
        parcel.writeString(authorName)
        parcel.writeString(authorImageId)
    }

    /**
     * Only an upcoming event gets the reminder label; waiting, live and past events all get the
     * join label.
     */
    val actionResId: Int
        get() = when (eventState()) {
            EventState.EventStateUpcoming -> R.string.group_meditation_remind_me
            EventState.EventStateWaiting, EventState.EventStateLive, EventState.EventStatePast ->
                R.string.group_meditation_join_in
        }

    /**
     * Remaining time as mm:ss, e.g. endTime - serverTime = 125000 ms gives 125 s and "02:05";
     * empty outside the waiting and live states.
     */
    val liveTitle: String
        get() = when (eventState()) {
            EventState.EventStateWaiting, EventState.EventStateLive ->
                formatTimer((endTime - serverTime) / 1000)
            else -> ""
        }

    /**
     * Upcoming titles get the start time substituted, matched case-insensitively; the other states
     * get the localized user count instead.
     */
    val title: String
        get() = when (eventState()) {
            EventState.EventStateUpcoming -> {
                nonActiveTitle.replace(EVENT_START_TIME_TOKEN, getFormattedStartTime(), ignoreCase = true)
            }
            EventState.EventStateWaiting -> {
                formatTitleWithUserCount(joinableTitle)
            }
            EventState.EventStateLive, EventState.EventStatePast -> {
                formatTitleWithUserCount(activeTitle)
            }
        }

    /**
     * Checks run from latest to earliest, so each branch implies the earlier ones failed;
     * serverTime equal to endTime still counts as live, and waiting begins exactly five minutes
     * before startTime.
     */
    fun eventState(): EventState = when {
        serverTime > endTime -> EventState.EventStatePast
        serverTime >= startTime -> EventState.EventStateLive
        serverTime >= startTime - LOBBY_JOINABLE_MILLIS -> EventState.EventStateWaiting
        else -> EventState.EventStateUpcoming
    }

    fun isLiveOrJoinable() =
        eventState() == EventState.EventStateLive || eventState() == EventState.EventStateWaiting

    fun isPast() = eventState() == EventState.EventStatePast

    /**
     * Formats the moment the lobby opens, five minutes before startTime, rather than the start
     * itself.
     */
    fun nextEventReminderTime(): String {
        val fiveMinutesBefore = Date(startTime - LOBBY_JOINABLE_MILLIS)
        return DateFormats.timeFormat.format(fiveMinutesBefore)
    }

    fun timeElapsedMinutesSeconds(additionalSeconds: Long): String {
        val seconds = timeElapsedInSeconds(additionalSeconds)
        return formatTimer(seconds)
    }

    /**
     * Whole-number percent, truncated: a 600 s event with 150 s elapsed gives 25;
     * timeElapsedInSeconds caps elapsed time, so the result stays at or below 100.
     */
    fun timeElapsedPercent(additionalSeconds: Long): Int {
        val duration = (endTime - startTime) / 1000
        val timeElapsed = timeElapsedInSeconds(additionalSeconds)
        return (timeElapsed * 100 / duration).toInt()
    }

    /**
     * Clamped at zero, so once the event has started the countdown shows "00:00".
     */
    fun timeToStart() = formatTimer(Math.max(0L, (startTime - serverTime) / 1000))

    private fun forceTwoDigits(time: Long): String = if (time < 10) "0$time" else time.toString()

    /**
     * Minutes are not wrapped into hours: 3725 s becomes "62:05".
     */
    private fun formatTimer(time: Long) =
        String.format("%s:%s", forceTwoDigits(time / 60), forceTwoDigits(time - 60 * (time / 60)))

    /**
     * Adds the caller's extra seconds to the server-based elapsed time, then caps the sum at the
     * full duration; e.g. start 0, end 600000, serverTime 590000 and 30 extra gives min(620, 600)
     * = 600.
     */
    private fun timeElapsedInSeconds(additionalSeconds: Long): Long {
        val fullDurationSeconds = (endTime - startTime) / 1000
        val totalDurationSeconds = (serverTime - startTime) / 1000
        return Math.min(totalDurationSeconds + additionalSeconds, fullDurationSeconds)
    }

    /**
     * Unlike the start-time token, this replacement is case-sensitive; userCount is grouped per
     * the default locale.
     */
    private fun formatTitleWithUserCount(text: String) =
        text.replace(
            GROUP_MEDITATION_USER_COUNT_TOKEN,
            NumberFormat.getNumberInstance(Locale.getDefault()).format(userCount)
        )

    fun getFormattedStartTime(): String =
        DateFormats.timeFormat.format(Date(startTime))

    companion object {
        private const val GROUP_MEDITATION_USER_COUNT_TOKEN = "%%GROUP_MEDITATION_USER_COUNT%%"
        private const val EVENT_START_TIME_TOKEN = "%%GROUP_MEDITATION_START_TIME%%"
        // 5 minutes in milliseconds, i.e. 300000.
        private const val LOBBY_JOINABLE_MILLIS = 1000L * 60 * 5

        @JvmField
        val CREATOR: Parcelable.Creator<LiveEvent> = object : Parcelable.Creator<LiveEvent> {
            // Reads follow the writeToParcel order, and the !! on each string requires that no
            // string field was written as null.
            override fun createFromParcel(parcel: Parcel) = LiveEvent(
                id = parcel.readString()!!,
                startTime = parcel.readLong(),
                endTime = parcel.readLong(),
                sectionHeader = parcel.readString()!!,
                activeTitle = parcel.readString()!!,
                nonActiveTitle = parcel.readString()!!,
                joinableTitle = parcel.readString()!!,
                contentName = parcel.readString()!!,
                activityId = parcel.readString()!!,
                activityVariationId = parcel.readString()!!,
                mediaItemId = parcel.readString()!!,
                serverTime = parcel.readLong(),
                userCount = parcel.readLong(),
                authorName = parcel.readString()!!,
                authorImageId = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<LiveEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
