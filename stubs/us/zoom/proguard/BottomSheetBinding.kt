// Stand-ins for the design system's generated bottom sheet view bindings (us.zoom.proguard, served
// nowhere): they build the views in code. The toolbar starts hidden; the sheets show it when
// expanded.
package us.zoom.proguard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDragHandleView
import us.zoom.prism.dialog.ZMPrismFullScreenDialogToolbar

/** The dialog's root: drag handle, toolbar and the content container. */
class BottomSheetBinding private constructor(
    val root: LinearLayout,
    val dragHandleView: ZMPrismBottomSheetDragHandleView,
    val toolBar: ZMPrismFullScreenDialogToolbar,
    val container: FrameLayout,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BottomSheetBinding {
            val context = inflater.context
            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val handle = ZMPrismBottomSheetDragHandleView(context)
            val toolbar = ZMPrismFullScreenDialogToolbar(context).apply { visibility = View.GONE }
            val container = FrameLayout(context)
            root.addView(handle, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            root.addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            root.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            return BottomSheetBinding(root, handle, toolbar, container)
        }
    }
}

/** The standard sheet's merged children: toolbar and drag handle, added to the given parent. */
class ZMPrismBottomSheetBinding private constructor(
    val toolBar: ZMPrismFullScreenDialogToolbar,
    val dragHandleView: ZMPrismBottomSheetDragHandleView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ZMPrismBottomSheetBinding {
            val toolbar = ZMPrismFullScreenDialogToolbar(inflater.context).apply { visibility = View.GONE }
            val handle = ZMPrismBottomSheetDragHandleView(inflater.context)
            parent.addView(handle, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            parent.addView(toolbar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return ZMPrismBottomSheetBinding(toolbar, handle)
        }
    }
}
