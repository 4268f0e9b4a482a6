/*
 * Contract for objects that store and return a long timestamp value.
 */
package com.dravivan.android.core.models;

public interface TimeInterface {

    void setTimestamp(long timestamp);

    long getTimestamp();
}
