/*
 * Declares a getter and setter pair for a long timestamp.
 */
package com.dravivan.android.foundation.models;

public interface TimeInterface {
    long getTimestamp();

    void setTimestamp(long timestamp);
}
