package io.fenteno.ext

/**
 * Configure and start the Fenteno SDK from idiomatic Kotlin.
 *
 * ```kotlin
 * Fenteno {
 *     context(applicationContext)
 *     apiKey("xxxxxx")
 *     userId("customer-123")          // optional
 *     logLevel(LogLevel.ERROR)        // optional — default ERROR
 *     logcatEnabled(true)             // optional — default true
 *     allowDeeplink(true)             // optional — default true
 *     allowCampaigns(true)            // optional — default true
 *     automaticDeeplinkHandling(true) // optional — default true
 *     onInitialized { error ->        // optional
 *         if (error == null) { /* ready */ } else { /* configuration error */ }
 *     }
 * }
 * ```
 */
fun Fenteno(configure: (FentenoBuilder.() -> Unit)): Fenteno {
    // Each Fenteno { } call makes a fresh builder and starts the SDK; within the block the last
    // call to a setter wins.
    val builder = FentenoBuilder()
    builder.configure()
    return builder.start()
}
