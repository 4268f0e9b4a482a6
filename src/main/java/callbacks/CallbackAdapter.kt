package callbacks

import app.health.HealthAuthorizationResult

/**
 * Turns the answer of a Health Connect permission request into the authorization result the
 * channel replies with: a refused request may be asked again.
 */
class CallbackAdapter(
    private val callback: (Result<HealthAuthorizationResult>) -> Any?,
    private val kind: Int,
) : (Result<Boolean>) -> Unit {
    override fun invoke(result: Result<Boolean>) {
        callback(result.map { granted -> HealthAuthorizationResult(granted, !granted) })
    }
}
