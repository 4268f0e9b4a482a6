/*
 * Maps a lifecycle state to a neighbouring lifecycle event. Method a gives the event that moves
 * down out of a state, b gives the event that moves up out of it, and c gives the event that
 * arrives at it. Any state without such a neighbour maps to null.
 */
package androidx.lifecycle

public object w_2 {
    @JvmStatic
    public fun a(state: Lifecycle.State): Lifecycle.Event? {
        // DESTROYED and INITIALIZED have no lower state to drop to, so they give null. For
        // example, STARTED goes down through ON_STOP.
        return when (state) {
            Lifecycle.State.CREATED -> {
                Lifecycle.Event.ON_DESTROY
            }

            Lifecycle.State.STARTED -> {
                Lifecycle.Event.ON_STOP
            }

            Lifecycle.State.RESUMED -> {
                Lifecycle.Event.ON_PAUSE
            }

            else -> null
        }
    }

    @JvmStatic
    public fun b(state: Lifecycle.State): Lifecycle.Event? {
        // RESUMED is the top state and DESTROYED is final, so both give null. For example,
        // INITIALIZED goes up through ON_CREATE.
        return when (state) {
            Lifecycle.State.CREATED -> {
                Lifecycle.Event.ON_START
            }

            Lifecycle.State.STARTED -> {
                Lifecycle.Event.ON_RESUME
            }

            Lifecycle.State.INITIALIZED -> {
                Lifecycle.Event.ON_CREATE
            }

            else -> null
        }
    }

    @JvmStatic
    public fun c(state: Lifecycle.State): Lifecycle.Event? {
        // INITIALIZED and DESTROYED have no event that leads into them, so they give null. For
        // example, RESUMED is reached by ON_RESUME.
        return when (state) {
            Lifecycle.State.CREATED -> {
                Lifecycle.Event.ON_CREATE
            }

            Lifecycle.State.STARTED -> {
                Lifecycle.Event.ON_START
            }

            Lifecycle.State.RESUMED -> {
                Lifecycle.Event.ON_RESUME
            }

            else -> null
        }
    }

}
