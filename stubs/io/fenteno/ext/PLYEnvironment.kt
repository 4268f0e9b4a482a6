// Stand-in for the paywall SDK's store environment (the SDK's core is served by no registry):
// only the sandbox, which the subscription storage tells apart.
package io.fenteno.ext

/** The store environment a subscription was bought in; a subscription without one is live. */
enum class PLYEnvironment {
    SANDBOX,
}
