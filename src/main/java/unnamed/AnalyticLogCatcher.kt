package unnamed

import com.dravivan.android.core.common.tracking.events.LogCatcher
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The log catcher the Hilt graph hands MindfulTracker (one for the app). LogCatcher asks for
 * nothing, so it keeps nothing.
 */
@Singleton
class AnalyticLogCatcher @Inject constructor() : LogCatcher
