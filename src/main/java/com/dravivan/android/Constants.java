package com.dravivan.android;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared values of the first Java version.
 */
public class Constants {

    /** Broadcast (local) when the sync service has sent the completed sessions. */
    public static final String INTENT_ACTION_SYNC_COMPLETE = "com.dravivan.android.SYNC_COMPLETE";

    /** Set when the cached journey or progress is stale; the screens reload them online. */
    public static boolean JOURNEY_REFRESH_REQUIRED = true;

    public static boolean PROGRESS_REFRESH_REQUIRED = true;

    /** Progress value announced when a download starts, before any bytes arrive. */
    public static final int PROGRESS_DOWNLOAD_START = 1;

    /** Heights in pixels of the system bars, subtracted from the screen height. */
    public static int STATUS_BAR_HEIGHT = 0;

    public static int ACTION_BAR_HEIGHT = 0;

    /** The server's day format of the last meditation. */
    public static final SimpleDateFormat MEDITATED_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /** The completion time sent to the server (UTC wall time, see Session.setSessionStatus). */
    public static final SimpleDateFormat SESSION_COMPLETED_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    /** Session cells in a row of the downloads lists (singles, series, kids). */
    public static final int SESSION_COLUMNS_IN_DOWNLOADS = 4;

    public static final int SESSION_COLUMNS_IN_DOWNLOADS_SERIES = 5;

    public static final int SESSION_COLUMNS_FOR_KIDS = 3;

    /** Buddy tiles on the buddies screen. */
    public static final int MAX_BUDDIES = 5;
}
