package us.zoom.zapp.fragment

import unnamed.Observer

/**
 * Adapts a plain function to an Observer; null values are passed through as-is.
 */
internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        this.function.invoke(t);
    }
}
