package com.dravivan.android.mode.modules.ginger.schedule.data.models

import org.joda.time.DateTime

/**
 * @param [scheduledEvent] is nullable.
 * If a session is scheduled a `DateTime` will be passed, otherwise `null` will be passed.
 */
class GingerScheduleContentModelConfig(
    val isGingerAppInstalled: Boolean,
    val scheduledEvent: DateTime?
)
