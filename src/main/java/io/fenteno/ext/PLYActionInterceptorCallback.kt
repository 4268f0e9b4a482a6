package io.fenteno.ext

/**
 * Callback interface for intercepting actions performed in the UI.
 */
fun interface PLYActionInterceptorCallback {
    /**
     * Called when an action is intercepted.
     *
     * @param info Additional information about the action being performed.
     * @param action The action that is about to be performed.
     * @param result A callback function that must be called with the [PLYInterceptResult] of the interception.
     */
    fun onIntercept(info: PLYInterceptorInfo, action: PLYPresentationAction, result: (PLYInterceptResult) -> Unit)
}
