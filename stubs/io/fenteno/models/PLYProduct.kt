// Stand-in for the paywall SDK's product model (the SDK's core is served by no registry): the
// products come from the paywall service, which can't be reached, so there are none.
package io.fenteno.models

/** A product of the paywall's catalogue. */
class PLYProduct
