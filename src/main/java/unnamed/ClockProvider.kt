package unnamed

/**
 * The current time, read through a class so that callers can be given a fixed clock.
 */
open class ClockProvider {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()
}
