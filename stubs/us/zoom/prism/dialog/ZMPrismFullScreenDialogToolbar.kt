// Stand-in for the design system's full-screen dialog toolbar (us.zoom.prism, served nowhere): a
// row with a close button and a confirm button.
package us.zoom.prism.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout

class ZMPrismFullScreenDialogToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    val btnClose = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_close_clear_cancel) }
    val btnConfirm = Button(context).apply { setText(android.R.string.ok) }

    init {
        orientation = HORIZONTAL
        addView(btnClose)
        addView(btnConfirm, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }
}
