// Stand-in for the paywall SDK's error mapping, action runner and plan tag parser (the SDK's core
// is served by no registry): errors map onto PLYError; the actions of a connection run in order,
// but none starts anything, as the SDK's action runner (purchases, navigation, web checkout) is not
// built; plan tags name the paywall service's catalogue, which can't be had, so text stays as written.
package io.fenteno.common

import io.fenteno.ext.PLYLogger
import io.fenteno.internal.presentation.models.Action
import io.fenteno.models.PLYError

/** A PLYError as it is, anything else wrapped in [PLYError.Unknown]. */
internal fun Throwable.toPLYError(): PLYError = this as? PLYError ?: PLYError.Unknown(this)

/** Runs [block] for each action, in list order. */
internal suspend fun List<Action>.executeActions(block: suspend (Action) -> Unit) {
    forEach { block(it) }
}

internal suspend fun Action.start() {
    PLYLogger.d("Action $type not run: the SDK's action runner is not available")
}

internal object PlanTagHelper {
    suspend fun parse(text: String): String = text
}
