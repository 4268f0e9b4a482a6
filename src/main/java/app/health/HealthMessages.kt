package app.health

import com.dravivan.hs_healthkit.pigeon.SleepProfile

/** A single Long carried over the health channel. */
data class LongMessage(val value: Long)

/** Up to four Longs carried over the health channel; only the first is required. */
data class LongQuadMessage(val first: Long, val second: Long? = null, val third: Long? = null, val fourth: Long? = null)

/** A sleep profile with the time it applies from. */
data class SleepProfileMessage(val timestamp: Long, val profile: SleepProfile)
