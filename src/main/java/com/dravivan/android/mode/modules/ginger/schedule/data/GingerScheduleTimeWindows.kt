package com.dravivan.android.mode.modules.ginger.schedule.data

import org.joda.time.DateTime

/*
 * The two time bounds that GingerScheduleContentModelFactory reads as now.e() and now.g(): a
 * session is live from its start until one hour has passed (e), and done for the day after that
 * (g). The tree names neither window; these values are chosen here and named in the README.
 */
internal fun DateTime.e(): DateTime = minusHours(1)

internal fun DateTime.g(): DateTime = minusDays(1)
