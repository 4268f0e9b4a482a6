package com.dravivan.android.player.groupmeditationplayer.data.domain

import java.text.DateFormat

/**
 * Date formats of the live events: the start time in the device locale's short time style.
 */
object DateFormats {
    val timeFormat: DateFormat get() = DateFormat.getTimeInstance(DateFormat.SHORT)
}
