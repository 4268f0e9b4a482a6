// Stand-in for the paywall SDK's API marker (the SDK's core is served by no registry).
package io.fenteno.ext.presentation

/** Marks the members of a presentation that the host app may call. */
@Retention(AnnotationRetention.BINARY)
annotation class PLYPublicApi
