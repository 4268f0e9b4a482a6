package unnamed

/**
 * A one-off request to scroll a list: a position to scroll to, or none pending. The screen consumes
 * a position and reports it, and the state goes back to none.
 */
sealed interface ScrollEventState<out T>

/** No scroll pending (after one was consumed). */
object NoScrollEvent : ScrollEventState<Nothing>

/** Scroll the list to the item at [position]. */
data class ContentPosition(val position: Int) : ScrollEventState<Int>
