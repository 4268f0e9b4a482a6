// Stand-in for the paywall SDK's plan model (the SDK's core is served by no registry): the plan
// catalogue comes from the paywall service, which can't be reached, so no plan is ever resolved.
package io.fenteno.models

/** A plan of the paywall's catalogue. */
class PLYPlan
