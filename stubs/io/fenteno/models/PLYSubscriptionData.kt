// Stand-in for the paywall SDK's subscription model (the SDK's core is served by no registry):
// the subscription's data with the store environment it was bought in, as the storage reads it.
package io.fenteno.models

import io.fenteno.ext.PLYEnvironment
import kotlinx.serialization.Serializable

/** A subscription of the user, as stored on the device. */
@Serializable
data class PLYSubscriptionData(val data: Data = Data()) {
    @Serializable
    data class Data(val environment: PLYEnvironment? = null)
}
