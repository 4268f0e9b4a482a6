package com.dravivan.android.mode.modules.ginger.schedule.data

import org.joda.time.DateTime

/*
 * The two time bounds that GingerScheduleContentModelFactory reads as now.oneHourBefore() and
 * now.oneDayBefore(): a session is live from its start until one hour has passed, and done for the
 * day after that. The tree names neither window; these values are chosen here.
 */
internal fun DateTime.oneHourBefore(): DateTime = minusHours(1)

internal fun DateTime.oneDayBefore(): DateTime = minusDays(1)
