package unnamed

/**
 * The community guidelines screen's state: whether the user has accepted the guidelines and
 * whether their acceptance is being sent.
 */
data class GuidelinesState(val isAccepted: Boolean = false, val isLoading: Boolean = false)
