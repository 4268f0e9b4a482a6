// Stand-in for the paywall SDK's plan update policy (the SDK's core is served by no registry):
// how the store replaces one plan by another; no policy is read without the paywall service.
package io.fenteno.models

/** How a plan change is applied in the store. */
class PLYPlanUpdatePolicy
