package com.dravivan.android.core.common.tracking.events

/**
 * What MindfulTracker is handed to catch analytics logs; the DI graph supplies its implementation.
 */
interface LogCatcher
