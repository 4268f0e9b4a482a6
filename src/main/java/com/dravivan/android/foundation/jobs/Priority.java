/*
 * Integer job priorities 500 apart; the params builder picks MID for automatic downloads and HIGH
 * otherwise when none is set.
 */
package com.dravivan.android.foundation.jobs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Priority {
    public static final int LOW = 0;
    public static final int MID = 500;
    public static final int HIGH = 1000;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PriorityLevel {}
}
