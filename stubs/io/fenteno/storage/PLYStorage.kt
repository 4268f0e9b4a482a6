// Stand-in for the paywall SDK's shared storage (the SDK's core is served by no registry): it
// keeps in memory when the user's subscriptions were last fetched.
package io.fenteno.storage

/** The SDK's shared settings. */
class PLYStorage {
    /** When the subscriptions were last fetched from the live store (ISO 8601), or null to fetch them again. */
    var lastCallSubscription: String? = null
}
