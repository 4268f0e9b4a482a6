/*
 * Models one live group event whose lifecycle state comes from comparing the mutable serverTime
 * with the start and end times. eventState() sits at the centre: title, actionResId, liveTitle,
 * isPast and isLiveOrJoinable each recompute it on every access. Reassigning serverTime therefore
 * changes all derived text and flags at once. Parcel support writes the constructor fields in
 * order, and Creator reads them back in that same order.
 */
package com.dravivan.android.mode.modules.groupmeditation.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dravivan.android.R
import com.dravivan.android.mode.modules.ModeModuleContentModel

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats in the default time zone, so a morning time of nine past five prints as 9:05AM.
 */
val HOUR_MINUTES_EVENT_FORMAT: SimpleDateFormat = SimpleDateFormat("h:mma", Locale.ROOT)
/**
 * 5 × 60 × 1000 = 300,000 ms: the window before startTime during which the event counts as
 * Joinable.
 */
const val EVENT_JOINABLE_TIMEFRAME_IN_MS = 5 * 60 * 1000L
const val LIVE_EVENT_POLL_PERIOD_IN_SECONDS = 10L
const val LIVE_EVENT_POLL_PERIOD_IN_MS = LIVE_EVENT_POLL_PERIOD_IN_SECONDS * 1000L
/**
 * Tokens substituted into the server-supplied title strings.
 */
private const val STRING_PLACEHOLDER_START_TIME = "%%GROUP_MEDITATION_START_TIME%%"
private const val STRING_PLACEHOLDER_USER_COUNT = "%%GROUP_MEDITATION_USER_COUNT%%"

@Keep
@Suppress("LongParameterList")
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
    var serverTime: Long,
    var userCount: Long,
    var authorName: String,
    var authorImageId: String
) : ModeModuleContentModel, Parcelable {

    /**
     * Time elapsed from the start of the event in seconds.
     */
    private fun timeElapsedInSeconds(additionalSeconds: Long): Long {
        // Integer division truncates milliseconds to whole seconds.
        val millisecondsBetweenTimePoints = 1000L
        val durationInSeconds = (endTime - startTime) / millisecondsBetweenTimePoints
        val elapsedTimeInSeconds = (serverTime - startTime) / millisecondsBetweenTimePoints + additionalSeconds
        // Capped at the event's duration but not clamped below zero, e.g. start 0, end 600,000,
        // serverTime 590,000 and additionalSeconds 30 give 620, returned as 600.
        return minOf(elapsedTimeInSeconds, durationInSeconds)
    }

    private fun nextEventStartTime(): String =
        Date(startTime).run { HOUR_MINUTES_EVENT_FORMAT.format(this) }

    private fun formatTitleWithUserCount(title: String): String {
        // Digit grouping follows the device locale, e.g. 12345 becomes "12,345" in an English
        // locale.
        val formattedUserCount = NumberFormat.getNumberInstance(Locale.getDefault()).format(userCount)
        return title.replace(STRING_PLACEHOLDER_USER_COUNT, formattedUserCount)
    }

    /**
     * Past reuses the Live title, so a finished event still shows the active wording.
     */
    val title: String
        get() = when (eventState()) {
            EventState.Inactive ->
                nonActiveTitle.replace(STRING_PLACEHOLDER_START_TIME, nextEventStartTime(), ignoreCase = true)
            EventState.Joinable ->
                formatTitleWithUserCount(joinableTitle)
            EventState.Past,
            EventState.Live ->
                formatTitleWithUserCount(activeTitle)
        }

    /**
     * Only the Inactive state offers a reminder; every later state offers joining.
     */
    val actionResId: Int
        get() = when (eventState()) {
            EventState.Inactive -> R.string.group_meditation_remind_me
            EventState.Joinable,
            EventState.Live,
            EventState.Past -> R.string.group_meditation_join_in
        }

    // the time the user should get a reminder to get ready that the event is about to begin
    fun nextEventReminderTime(): String =
        Date(startTime - EVENT_JOINABLE_TIMEFRAME_IN_MS).run { HOUR_MINUTES_EVENT_FORMAT.format(this) }

    /**
     * Pads single digits, e.g. 7 becomes "07"; values of 100 or more pass through unchanged.
     */
    private fun forceTwoDigits(time: Long): String {
        return if (time < 10) "0$time" else time.toString()
    }

    /**
     * Checks run from latest to earliest. serverTime equal to endTime is still Live, because Past
     * needs strictly greater. With startTime 1,000,000, serverTime 700,000 is Joinable and 699,999
     * is Inactive.
     */
    fun eventState(): EventState =
        when {
            serverTime > endTime ->
                EventState.Past
            serverTime >= startTime ->
                EventState.Live
            serverTime >= startTime - EVENT_JOINABLE_TIMEFRAME_IN_MS ->
                EventState.Joinable
            else ->
                EventState.Inactive
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Positional format: this write order must match the read order in Creator.createFromParcel.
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
     * E.g. 125 elapsed seconds gives minutes 2 and seconds 5, shown as "02:05".
     */
    fun timeElapsedMinutesSeconds(additionalSeconds: Long): String {
        return timeElapsedInSeconds(additionalSeconds).run {
            val minutes = this / 60
            val seconds = this - 60 * minutes
            "%s:%s".format(forceTwoDigits(minutes), forceTwoDigits(seconds))
        }
    }

    /**
     * Integer percentage, e.g. 150 of 600 seconds gives 25.
     */
    fun timeElapsedPercent(additionalSeconds: Long): Int {
        val durationInSeconds = (endTime - startTime) / 1000
        return (timeElapsedInSeconds(additionalSeconds) * 100 / durationInSeconds).toInt()
    }

    fun isPast(): Boolean {
        return eventState() == EventState.Past
    }

    fun isLiveOrJoinable(): Boolean {
        return eventState() == EventState.Live || eventState() == EventState.Joinable
    }

    /**
     * Counts down to endTime in both Joinable and Live, e.g. 65,000 ms remaining shows "01:05".
     * Every other state shows an empty string.
     */
    val liveTitle: String
        get() = when (eventState()) {
            // The time left until the event ends, as mm:ss.
            EventState.Joinable, EventState.Live -> ((endTime - serverTime) / 1000).let {
                "%s:%s".format(forceTwoDigits(it / 60), forceTwoDigits(it % 60))
            }
            else -> ""
        }

    /**
     * Each !! throws if the parcel holds a null string in that slot.
     */
    class Creator : Parcelable.Creator<LiveEvent> {
        override fun createFromParcel(parcel: Parcel): LiveEvent {
            return LiveEvent(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LiveEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveEvent> = Creator()
    }
}
