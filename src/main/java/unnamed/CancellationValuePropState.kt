package unnamed

/**
 * The state that the cancellation value-prop pages share; the pages read nothing from it yet.
 */
class CancellationValuePropState
