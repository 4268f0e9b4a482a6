// Stand-in for the paywall SDK's action parameters (the SDK's core is served by no registry):
// what an intercepted action carries, as the app's paywall wrapper reads it.
package io.fenteno.ext

import io.fenteno.ext.presentation.PLYSubscriptionOffer

/** The subscription offer a purchase action is for, when it has one. */
class PLYPresentationActionParameters(val subscriptionOffer: PLYSubscriptionOffer? = null)
