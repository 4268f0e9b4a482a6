/*
 * Abstract journey entry holding an id, view type, completion date and mutable layout resource id,
 * all open for subclasses to override.
 */
package com.dravivan.android.profilehost.journey.models

import com.dravivan.android.profilehost.journey.data.UserTimelineEntry
import java.util.Date

abstract class BaseTimelineModel(
    open val id: String,
    open val viewType: UserTimelineEntry.ViewType,
    open val dateCompletion: Date,
    open var layoutId: Int
) : BaseJourneyEntry
