// Stand-in for the paywall SDK's store manager (the SDK's core is served by no registry): only
// the content id the next purchase is made for.
package io.fenteno.managers

internal object PLYStoreManager {
    var contentId: String? = null
}
