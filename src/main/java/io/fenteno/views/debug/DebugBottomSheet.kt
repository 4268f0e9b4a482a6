/*
 * Builds in code a bottom sheet that lists debug facts and a debug-mode switch. setup must store
 * the data, the current mode and the change callback before the sheet creates its view. Toggling
 * the switch updates the stored mode and reports it back to the caller.
 */
package io.fenteno.views.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet the debug button opens: the SDK version, the user ids and the shown presentation, with
 * a switch for the debug mode.
 */
internal class DebugBottomSheet : BottomSheetDialogFragment() {

    private var data: DebugData? = null
    private var debugEnabled = false
    private var onDebugModeChanged: ((Boolean) -> Unit)? = null

    fun setup(data: DebugData, debugEnabled: Boolean, onDebugModeChanged: (Boolean) -> Unit) {
        this.data = data
        this.debugEnabled = debugEnabled
        this.onDebugModeChanged = onDebugModeChanged
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Recreated by the system without the data it was set up with: nothing to show.
        val data = data ?: return null.also { dismissAllowingStateLoss() }
        val context = requireContext()
        // 16 dp converted to pixels; at density 2.75 this gives 44.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            // A missing value, such as a placement when no presentation is shown, prints as a
            // dash, for example "Placement: -".
            listOf(
                "SDK version" to data.sdkVersion,
                "User id" to data.userId,
                "Anonymous id" to data.anonymousId,
                "Placement" to data.presentation?.placementId,
                "Screen" to data.presentation?.screenId,
            ).forEach { (label, value) ->
                addView(TextView(context).apply { text = "$label: ${value ?: "-"}" })
            }
            addView(SwitchCompat(context).apply {
                text = "Debug mode"
                isChecked = debugEnabled
                // The listener is attached after isChecked is set, so the initial value does not
                // fire it; each later toggle updates debugEnabled and notifies the caller.
                setOnCheckedChangeListener { _, checked ->
                    debugEnabled = checked
                    onDebugModeChanged?.invoke(checked)
                }
            })
        }
    }
}
