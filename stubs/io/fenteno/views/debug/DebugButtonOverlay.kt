// Stand-in for the paywall SDK's debug button overlay (the debug sheet it opens is served by no
// registry): the button is never attached, so a flow shows no debug overlay.
package io.fenteno.views.debug

import android.view.ViewGroup

@Suppress("UNUSED_PARAMETER")
internal fun attachOrDetachDebugButton(
    root: ViewGroup,
    visible: Boolean,
    isDebugActive: Boolean,
    dataSupplier: () -> DebugData,
    onClick: (Boolean) -> Unit,
) = Unit
