// Stand-in for the paywall SDK's action type as its public interceptor hands it (the SDK's core
// is served by no registry): only the action the app's paywall wrapper routes itself.
package io.fenteno.ext

/** An action a paywall is about to run; the interceptor decides whether the SDK goes on with it. */
enum class PLYPresentationAction {
    PURCHASE,
}
