package com.dravivan.android.trackers.events;

/**
 * Base type for tracker events.
 */
public class GenericEvent
{
}
