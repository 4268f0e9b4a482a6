/*
 * Empty marker type that bounds SleepContentSection items; SleepSingle and Sleepcast implement it.
 */
package com.dravivan.android.foundation.models;

public interface SleepContent {
}
