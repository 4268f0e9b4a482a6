package io.fenteno.ext

/**
 * Who runs purchases: Full lets the SDK buy and validate; Observer and PaywallObserver leave
 * purchases to the app, which the SDK only observes.
 */
enum class PLYRunningMode {
    Full,
    Observer,
    PaywallObserver,
}
