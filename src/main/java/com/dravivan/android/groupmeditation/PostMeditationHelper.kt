package com.dravivan.android.groupmeditation

import com.dravivan.android.groupmeditation.data.domain.ScheduledBasecampMeditation

/**
 * The rules of the post-meditation sign-up: which meditation can still be joined, and how far
 * the device's clock runs behind the server's (the reminder is shifted by it).
 */
class PostMeditationHelper {
    fun canSignUp(meditation: ScheduledBasecampMeditation?, nowMillis: Long): Boolean =
        meditation != null && !meditation.isRegistered && meditation.startTime > nowMillis

    fun liveEventTimeStampBuffer(meditation: ScheduledBasecampMeditation, nowMillis: Long): Long =
        meditation.serverTime - nowMillis
}
