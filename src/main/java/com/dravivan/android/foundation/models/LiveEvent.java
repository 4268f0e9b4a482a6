/*
 * Models a scheduled live event whose state and display text are derived from three millisecond
 * timestamps: start, end and server time. eventState places serverTime in a time window, and
 * getTitle picks one of three title templates by that state, filling its placeholder with either
 * the formatted start time or the user count. The countdown, elapsed-time and percent methods use
 * the same timestamps and take an addSeconds offset that moves the clock forward without changing
 * serverTime. startTime is read as epoch milliseconds, and all three values are compared directly.
 */
package com.dravivan.android.foundation.models;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.core.util.Pair;

public class LiveEvent {
    // 5 minutes in milliseconds
    public static final int EVENT_JOINABLE_TIMEFRAME_IN_MS = 5 * 60 * 1000;

    public String activeTitle;
    public String activityId;
    public String activityVariationId;
    public String contentName;
    public String downstreamUrl;
    public long startTime;
    public long endTime;
    public String id;
    public String joinableTitle;
    public String nonActiveTitle;
    public String sectionHeader;
    public long serverTime;
    public long userCount;
    public String liveContentId;

    /**
     * Pattern h:mma gives an unpadded 12-hour hour, two-digit minutes and an AM/PM marker, such as
     * 9:05PM in an English locale; the locale is fixed when the class loads.
     */
    public static final SimpleDateFormat HOUR_MINUTES_EVENT_FORMAT =
            new SimpleDateFormat("h:mma", Locale.getDefault());

    /**
     * Literal tokens swapped out by String.replace; joinable and active titles use the user-count
     * token, the non-active title uses the start-time token.
     */
    public static final String STRING_PLACEHOLDER_USER_COUNT = "%%GROUP_MEDITATION_USER_COUNT%%";
    public static final String STRING_PLACEHOLDER_START_TIME = "%%GROUP_MEDITATION_START_TIME%%";

    /**
     * Listed in time order from well before the event to after it; eventState returns exactly one
     * of them.
     */
    public enum EventState {
        INACTIVE, JOINABLE, LIVE, PAST,
    }

    public String getActiveTitle() {
        return activeTitle;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityVariationId() {
        return activityVariationId;
    }

    public String getContentName() {
        return contentName;
    }

    public String getDownstreamUrl() {
        return downstreamUrl;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getJoinableTitle() {
        return joinableTitle;
    }

    public String getLiveContentId() {
        return liveContentId;
    }

    public String getNonActiveTitle() {
        return nonActiveTitle;
    }

    public String getSectionHeader() {
        return sectionHeader;
    }

    public long getServerTime() {
        return serverTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getUserCount() {
        return userCount;
    }

    public void setActiveTitle(String activeTitle) {
        this.activeTitle = activeTitle;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityVariationId(String activityVariationId) {
        this.activityVariationId = activityVariationId;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setDownstreamUrl(String downstreamUrl) {
        this.downstreamUrl = downstreamUrl;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJoinableTitle(String joinableTitle) {
        this.joinableTitle = joinableTitle;
    }

    public void setLiveContentId(String liveContentId) {
        this.liveContentId = liveContentId;
    }

    public void setNonActiveTitle(String nonActiveTitle) {
        this.nonActiveTitle = nonActiveTitle;
    }

    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUserCount(long userCount) {
        this.userCount = userCount;
    }

    /**
     * Checks go from latest to earliest, so each check only sees times the earlier ones rejected.
     * With startTime 1,000,000 and endTime 2,000,000: serverTime 2,000,001 is PAST, 2,000,000 and
     * 1,000,000 are LIVE, 700,000 is JOINABLE (the window opens at 1,000,000 − 300,000), and
     * 699,999 is INACTIVE.
     */
    public EventState eventState() {
        if (serverTime > endTime) {
            return EventState.PAST;
        }
        if (serverTime >= startTime) {
            return EventState.LIVE;
        }
        if (serverTime >= startTime - EVENT_JOINABLE_TIMEFRAME_IN_MS) {
            return EventState.JOINABLE;
        }
        return EventState.INACTIVE;
    }

    /**
     * Non-active titles get the start time, joinable and active titles get the user count, and
     * PAST reuses the active title. The template for the current state must be non-null, or
     * replace throws NullPointerException.
     */
    public String getTitle() {
        switch (eventState()) {
            case INACTIVE:
                return nonActiveTitle.replace(STRING_PLACEHOLDER_START_TIME, nextEventStartTime());

            case JOINABLE:
                return formatTitleWithUserCount(joinableTitle);

            case LIVE:
            case PAST:
                return formatTitleWithUserCount(activeTitle);

            default:
                // Reached only if EventState gains a constant that has no case above.
                throw new IllegalArgumentException("Unexpected live event state " + eventState());
        }
    }

    /**
     * Formats startTime with the shared pattern to fill the INACTIVE title.
     */
    private String nextEventStartTime() {
        Date date = new Date(startTime);
        return HOUR_MINUTES_EVENT_FORMAT.format(date);
    }

    public String nextEventReminderTime() {
        // Subtracts the five-minute window, so this is the moment the event turns JOINABLE; a
        // 9:05PM start gives 9:00PM.
        Date date = new Date(startTime - EVENT_JOINABLE_TIMEFRAME_IN_MS);
        return HOUR_MINUTES_EVENT_FORMAT.format(date);
    }

    /**
     * Formats userCount with the default locale's digit grouping; 12345 becomes 12,345 in an
     * English locale.
     */
    private String formatTitleWithUserCount(String template) {
        return template.replace(STRING_PLACEHOLDER_USER_COUNT,
                NumberFormat.getNumberInstance(Locale.getDefault()).format(userCount));
    }

    /**
     * Adds a leading zero to any value below 10: 7 gives 07, and 125 stays 125.
     */
    private String forceTwoDigits(long value) {
        return value < 10 ? "0" + value : Long.toString(value);
    }

    /**
     * @param addSeconds Number of seconds by which to fast forward in time.
     * @return time in (MM:SS) until start of event.
     */
    public Pair<String, String> countdownToStartMinutesSeconds(long addSeconds) {
        // Integer division drops milliseconds before the offset is taken off.
        long elapsedInSeconds = (startTime - serverTime) / 1000;
        // Clamps at zero, so once the start is reached the countdown holds at 00:00. Example:
        // 125,500 ms remaining with addSeconds 5 gives 125 − 5 = 120 seconds, shown as 02:00.
        elapsedInSeconds = Math.max(elapsedInSeconds - addSeconds, 0);
        // Minutes are not capped at 59, so a start two hours away shows 120:00.
        long minutes = elapsedInSeconds / 60;
        // Remaining seconds, the same as elapsedInSeconds % 60.
        long seconds = elapsedInSeconds - 60 * minutes;

        return new Pair<>(forceTwoDigits(minutes), forceTwoDigits(seconds));
    }

    /**
     * @param addSeconds Number of seconds by which to fast forward in time.
     * @return time in (MM:SS) since start of event.
     */
    public String timeElapsedMinutesSeconds(long addSeconds) {
        long durationInSeconds = (endTime - startTime) / 1000;
        long elapsedInSeconds = (serverTime - startTime) / 1000 + addSeconds;
        // Caps elapsed time at the event length so the clock stops at the end; there is no lower
        // bound. Example: start 0, end 600,000, server 90,500 and addSeconds 4 give 90 + 4 = 94
        // seconds, shown as 01:34.
        elapsedInSeconds = Math.min(elapsedInSeconds, durationInSeconds);
        long minutes = elapsedInSeconds / 60;
        long seconds = elapsedInSeconds - 60 * minutes;
        return String.format("%s:%s", forceTwoDigits(minutes), forceTwoDigits(seconds));
    }

    /**
     * @param addSeconds Number of seconds by which to fast forward in time.
     * @return the elapsed percentage of the event, truncated to an integer.
     */
    public int timeElapsedPercent(long addSeconds) {
        long durationInSeconds = (endTime - startTime) / 1000;
        long elapsedInSeconds = (serverTime - startTime) / 1000 + addSeconds;
        elapsedInSeconds = Math.min(elapsedInSeconds, durationInSeconds);

        // Multiplies before dividing to keep integer precision; 94 of 600 seconds gives 9400 / 600
        // = 15. A duration under one second truncates to 0, and dividing by it throws
        // ArithmeticException.
        return (int) (elapsedInSeconds * 100 / durationInSeconds);
    }
}
