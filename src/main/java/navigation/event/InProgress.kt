/*
 * Gesture state that holds the most recent navigation event and its direction. Equality covers
 * both fields, so two instances with the same event and direction compare equal.
 */
package navigation.event

internal class InProgress(
  val latestEvent: NavigationEvent,
  val direction: Int,
) : NavigationEventState() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as InProgress

    return direction == other.direction &&
      latestEvent == other.latestEvent
  }

  /**
   * The hash mixes the same two fields that equals compares, using the usual 31 multiplier.
   */
  override fun hashCode(): Int {
    var result = direction
    result = 31 * result + latestEvent.hashCode()
    return result
  }

  override fun toString(): String {
    return "InProgress(latestEvent=$latestEvent, direction=$direction)"
  }
}
