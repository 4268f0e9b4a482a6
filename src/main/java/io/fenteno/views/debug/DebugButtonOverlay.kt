package io.fenteno.views.debug

import android.view.ViewGroup

/**
 * Shows the debug button (with its trash bin) on [root] while [visible], keeping one button and
 * passing it the current debug mode; takes both off again once not visible.
 */
internal fun attachOrDetachDebugButton(
    root: ViewGroup,
    visible: Boolean,
    isDebugActive: Boolean,
    dataSupplier: () -> DebugData,
    onClick: (Boolean) -> Unit,
) {
    val button = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<DebugFabButton>().firstOrNull()
    if (!visible) {
        button?.let {
            root.removeView(it)
            root.removeView(it.trashBin)
        }
        return
    }
    if (button != null) {
        button.updateDebugState(isDebugActive)
        return
    }
    val trashBin = DebugTrashBin(root.context)
    root.addView(trashBin)
    root.addView(DebugFabButton(root.context, trashBin, dataSupplier, isDebugActive, onClick))
}
