/*
 * Values handed to the debug sheet when it opens; any of them may be null.
 */
package io.fenteno.views.debug

import io.fenteno.ext.presentation.PLYPresentationBase

internal data class DebugData(
    val sdkVersion: String?,
    val userId: String?,
    val anonymousId: String?,
    val presentation: PLYPresentationBase.Loaded?,
)
