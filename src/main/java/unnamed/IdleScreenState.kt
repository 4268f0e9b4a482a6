package unnamed

/**
 * The screen state a guided program session starts in, before its content is fetched (the Hilt
 * component passes it as the session state's initial screen state): no list scroll asked for yet.
 */
object IdleScreenState : ScrollEventState<Nothing>
