/*
 * Base class for a back-navigation handler that a session registers, with subclasses implementing
 * the start, progress, completion and cancellation callbacks. Changing enabled asks the session's
 * processor to recompute its state, and unregister detaches the handler from both the registry and
 * the processor.
 */
package navigation.event

public abstract class NavigationEventHandler(
  initialInfo: NavigationEventInfo,
  enabled: Boolean,
  priority: Int,
) {
  internal var dispatcher: NavigationEventSession? = null
  internal var currentInfo: NavigationEventInfo = initialInfo
  internal var backHistory: List<NavigationEventInfo> = emptyList()
  internal var forwardHistory: List<NavigationEventInfo> = backHistory

  public var enabled: Boolean = enabled
    set(value) {
      // Only a real change calls commitState, so assigning the current value does nothing.
      if (field != value) {
        field = value
        dispatcher?.processor?.commitState()
      }
    }

  internal var state: NavigationEventState = Idle
  internal var active: Boolean = false

  public abstract fun onBackStarted(backEvent: NavigationEvent)

  public abstract fun onBackProgressed(backEvent: NavigationEvent)

  public open fun onBackStopped() {}

  public abstract fun onBackCompleted()

  public abstract fun onBackCancelled()

  public fun unregister() {
    val session = dispatcher
    // Nothing happens unless the handler is attached and the registry reports that it removed it.
    if (session != null && session.registry.unregister(this)) {
      val processor = session.processor!!
      // A gesture driven by this handler is still running: end it before removal.
      if (this == processor.inProgressHandler) {
        val direction = processor.inProgressDirection
        // Direction -1 cancels the gesture and direction 1 stops it, with state reset to Idle
        // first; any other value, such as 0, triggers no callback and leaves state as it is.
        if (direction != -1) {
          if (direction == 1) {
            state = Idle
            onBackStopped()
          }
        } else {
          state = Idle
          onBackCancelled()
        }
        processor.inProgressHandler = null
        processor.inProgressDirection = 0
        processor.inProgressEvent = null
      }
      processor.handlers.remove(this)
      processor.activeHandlers.remove(this)
      dispatcher = null
      // The commit runs after the handler is gone from both processor lists, so the recomputed
      // state excludes it.
      processor.commitState()
    }
  }
}
