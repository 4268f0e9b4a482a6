package io.fenteno.managers

import android.content.Context
import io.fenteno.internal.contracts.PortHolder

/** The SDK's state that its helpers read: the host's context once it is wired. */
internal object PLYManager {
    fun getSafeContext(): Context? = PortHolder.context
}
