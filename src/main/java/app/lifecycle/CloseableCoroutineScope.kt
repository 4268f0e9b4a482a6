package app.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** A [CoroutineScope] over the given context that cancels it when closed. */
class CloseableCoroutineScope(private val context: CoroutineContext) : AutoCloseable,
    CoroutineScope {

    override fun close() {
        // Cancelling the context stops every coroutine started in this scope; null means no cause
        // is given.
        context.cancel(null)
    }

    override val coroutineContext: CoroutineContext
        get() = context
}
