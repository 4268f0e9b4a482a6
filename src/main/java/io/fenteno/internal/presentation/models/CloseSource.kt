/*
 * Sealed set of close origins: SDK sets its own closeAll flag, while SYSTEM always has false.
 */
package io.fenteno.internal.presentation.models

internal sealed class CloseSource(
    val closeAll: Boolean = false
) {
    class SDK(
        closeAll: Boolean
    ) : CloseSource(closeAll)

    object SYSTEM : CloseSource()
}
