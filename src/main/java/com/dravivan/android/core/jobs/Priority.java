/*
 * Job priority levels 500 apart: LOW 0, MID 500, HIGH 1000; PriorityLevel is a source-only
 * annotation kept beside them.
 */
package com.dravivan.android.core.jobs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Priority {

    public static final int LOW = 0;

    public static final int MID = LOW + 500;

    public static final int HIGH = MID + 500;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PriorityLevel {}
}
