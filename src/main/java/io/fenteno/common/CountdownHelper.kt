/*
 * Tests whether a nullable string contains any of the four countdown tags from CountdownHelper,
 * treating null as having none.
 */
package io.fenteno.common

internal fun String?.containsCountdownTag(): Boolean {
    return this?.let {
        it.contains(CountdownHelper.CountdownTag.DAYS.value)
            || it.contains(CountdownHelper.CountdownTag.HOURS.value)
            || it.contains(CountdownHelper.CountdownTag.MINUTES.value)
            || it.contains(CountdownHelper.CountdownTag.SECONDS.value)
    } ?: false
}
