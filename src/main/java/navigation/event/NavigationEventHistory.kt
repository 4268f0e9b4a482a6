/*
 * Snapshot of navigation history made of back entries, an optional current entry and forward
 * entries, plus an index. The merged list is built once and then reused by equals, hashCode and
 * toString, so two histories are equal when their index and merged order match, however the
 * entries are split across the three parts.
 */
package navigation.event

public class NavigationEventHistory(
  public val currentInfo: NavigationEventInfo?,
  public val backHistory: List<NavigationEventInfo>,
  public val forwardHistory: List<NavigationEventInfo>,
  public val currentIndex: Int,
) {
  private var mergedCache: List<NavigationEventInfo>? = null

  public constructor() : this(
    currentInfo = null,
    backHistory = emptyList(),
    forwardHistory = emptyList(),
    currentIndex = -1,
  )

  /**
   * For example, back [a, b], current c and forward [d] merge to [a, b, c, d], and a null current
   * entry is simply left out.
   */
  public fun getMergedHistory(): List<NavigationEventInfo> {
    if (mergedCache == null) {
      mergedCache =
        buildList {
          addAll(backHistory)
          currentInfo?.let { add(it) }
          addAll(forwardHistory)
        }
    }
    return mergedCache!!
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as NavigationEventHistory

    return currentIndex == other.currentIndex &&
      getMergedHistory() == other.getMergedHistory()
  }

  override fun hashCode(): Int {
    var result = currentIndex
    result = 31 * result + getMergedHistory().hashCode()
    return result
  }

  override fun toString(): String {
    return "NavigationEventHistory(currentIndex=$currentIndex, mergedHistory=${getMergedHistory()})"
  }
}
