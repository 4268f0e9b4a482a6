package io.fenteno.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * A scope of the SDK: its [job] on the default dispatcher, with uncaught failures logged.
 */
internal interface PLYCoroutineScope : CoroutineScope {
    val job: Job

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default + coroutinesExceptionHandler
}

/** The SDK-wide scope the public API launches its work on. */
internal val fentenoScope: CoroutineScope = object : PLYCoroutineScope {
    override val job: Job = SupervisorJob()
}
