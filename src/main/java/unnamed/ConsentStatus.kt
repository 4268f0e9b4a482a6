package unnamed

/**
 * The user's consent-flow status: whether a required consent still waits for the user's answer.
 */
data class ConsentStatus(val needsConsentUpdate: Boolean)
