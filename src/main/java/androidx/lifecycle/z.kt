/*
 * Acts as a lifecycle-bound coroutine scope: its context is cancelled once the lifecycle reaches
 * DESTROYED. This is checked both at construction and on every event delivered while it is
 * registered as an observer.
 */
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

public class z(lifecycle: Lifecycle, coroutineContext: CoroutineContext) : LifecycleCoroutineScope(), LifecycleEventObserver {
    override val lifecycle: Lifecycle

    public override val coroutineContext: CoroutineContext

    init {
        this.lifecycle = lifecycle
        this.coroutineContext = coroutineContext
        // A scope created for a lifecycle that is already destroyed is cancelled at once.
        if (this.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            this.coroutineContext.cancel(null)
        }
    }

    public override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // DESTROYED is the lowest state, so "at most DESTROYED" means exactly DESTROYED. The
        // observer is removed before cancelling so that no further events reach a dead scope.
        if (this.lifecycle.currentState.compareTo(Lifecycle.State.DESTROYED) <= 0) {
            this.lifecycle.removeObserver(this)
            this.coroutineContext.cancel(null)
        }
    }

}
