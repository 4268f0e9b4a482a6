package app.backnav

import android.window.OnBackInvokedDispatcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import androidx.media3.exoplayer.A
import navigation.event.NavigationEventSession
import navigation.event.OnBackInvokedInput

/**
 * Manages registered [BackPressedCallback] callbacks, backed by a
 * [NavigationEventSession]. Platform back dispatchers can be connected to the
 * session (see [registerWith]).
 */
class BackCallbackDispatcher(@JvmField val invoker: Runnable) {
    @JvmField
    val navigationHandler = NavigationEventSession(
        A(this, 29),
    )

    @JvmField
    val backCallbacks = BackCallbackStack()

    /**
     * Runs after both properties above are set; moving it above them would pass a null input.
     * dispatch() goes through backCallbacks, so it must be an input of the session.
     */
    init {
        navigationHandler.addInput(backCallbacks)
    }

    /**
     * Registers a back callback scoped to the given lifecycle owner.
     *
     * If the lifecycle is already [Lifecycle.State.DESTROYED], the callback is
     * not registered. Otherwise the callback starts disabled and a lifecycle
     * observer is attached for it.
     *
     * @param owner Lifecycle owner controlling when this callback is active
     * @param onBackPressedCallback The callback to register
     */
    fun addCallback(owner: LifecycleOwner, onBackPressedCallback: BackPressedCallback) {
        val lifecycle = owner.lifecycle
        // A destroyed lifecycle sends no further events, so nothing is registered and no observer
        // is added.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }

        val navigationEventTracker = onBackPressedCallback.createNavigationEventHandler(
            NavigationEventAdapter(owner, onBackPressedCallback),
        )
        // Disabled before it joins the session, so it is not active on registration even when the
        // lifecycle is already started.
        navigationEventTracker.setEnabled(false)
        NavigationEventSession.addHandler(navigationHandler, navigationEventTracker)
        val observer = CallbackLifecycleObserver(
            navigationEventTracker,
            onBackPressedCallback,
            this,
            lifecycle,
        )
        lifecycle.addObserver(observer)
        onBackPressedCallback.addCloseable(observer)
    }

    /**
     * Registers a back callback not scoped to any lifecycle.
     *
     * @param onBackPressedCallback The callback to register
     */
    fun addUnownedCallback(onBackPressedCallback: BackPressedCallback) {
        // No owner and no setEnabled call: the handler keeps the enabled state it was created
        // with.
        val navigationEventTracker = onBackPressedCallback.createNavigationEventHandler(
            NavigationEventAdapter(null, onBackPressedCallback),
        )
        NavigationEventSession.addHandler(navigationHandler, navigationEventTracker)
    }

    /**
     * Dispatches back navigation through the registered callbacks.
     */
    fun dispatch() {
        backCallbacks.dispatchBack()
    }

    fun registerWith(dispatcher: OnBackInvokedDispatcher) {
        // Each call adds two inputs for the given dispatcher, so call it once per dispatcher.
        navigationHandler.registerInput(
            OnBackInvokedInput(dispatcher, 0),
            1,
        )
        navigationHandler.registerInput(
            OnBackInvokedInput(dispatcher, 1000000),
            0,
        )
    }
}
