/*
 * Adapts a plain function into a LiveData observer and passes every changed value to it.
 */
package us.zoom.zapp.fragment

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    /**
     * Hashes only the function, so observers that are equal share a hash.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
