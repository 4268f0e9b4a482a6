package io.fenteno.models

/** An SDK failure reported to the app. */
sealed class PLYError(message: String) : Exception(message) {
    /** The SDK is not set up well enough to start: no context or no API key. */
    object Configuration : PLYError("The SDK configuration is incomplete: a context and an API key are required")

    /** The paywall service can't be reached: no presentation, purchase or sync goes through it. */
    object NoService : PLYError("The paywall service can't be reached")

    /** A call to the paywall service failed on the network. */
    object Network : PLYError("The paywall service call failed on the network")

    /** Any other failure, with what caused it. */
    class Unknown(override val cause: Throwable) : PLYError(cause.message ?: "An unknown error occurred")
}
