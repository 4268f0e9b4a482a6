package com.dravivan.android.core.common.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set on every setValue and cleared by the first observer wrapper that delivers it, so each
     * value reaches an observer at most once.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            println("Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal LiveData
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                // Re-observing after a configuration change does not redeliver the last value,
                // because pending is already false.
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Unit, to make calls cleaner: observers typed on Unit take no null.
     */
    @Suppress("UNCHECKED_CAST")
    fun call() {
        value = Unit as T
    }
}
