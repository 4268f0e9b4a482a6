/*
 * Builds a bottom-sheet dialog around a fixed drawer layout and inflates caller content into that
 * layout's ViewStub through loadLayout. The constructor inflates the shell, applies dark-mode
 * styling, sets the shell as the dialog content and registers show and dismiss listeners. When the
 * sheet is shown, it passes the smaller of the measured sheet height and 85% of the screen height
 * to the sheet behavior. It can also draw the window under the system bars and pad its bottom by
 * their inset.
 */
package com.dravivan.android.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ScrollView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dravivan.android.R
import com.dravivan.android.core.common.binding.setImageTint
import com.dravivan.android.core.common.extensions.getLandscapeModeMaxWidth
import com.dravivan.android.common.utils.DisplayHelper
import com.google.android.material.bottomsheet.BottomSheetDialog

@SuppressLint("InflateParams")
open class HeadspaceDrawer(
    context: Context,
    isDarkMode: Boolean = false,
    renderUnderBottomNavBar: Boolean = false,
    onDismissAction: (() -> Unit)? = null
) : BottomSheetDialog(context) {

    /**
     * Inflated with a null parent so no container layout params apply; it becomes the dialog
     * content in init.
     */
    private val view: View = layoutInflater.inflate(R.layout.drawer, null)
    /**
     * A ViewStub is replaced by its layout when inflated, so loadLayout can succeed only once per
     * drawer.
     */
    private val placeholder: ViewStub

    init {
        if(isDarkMode) {
            view.findViewById<ScrollView>(R.id.drawerScrollView).background = ContextCompat.getDrawable(this.context, R.drawable.bottom_sheet_dark_background)
        }

        view.findViewById<ImageView>(R.id.drawerRectangle).let {
            it.setImageTint(ContextCompat.getColor(context, if (isDarkMode) R.color.drawerHandleColorInDarkMode else R.color.drawerHandleColor))
            // dismiss() also fires the dismiss listener below, so tapping the handle runs
            // onDismissAction.
            it.setOnClickListener { dismiss() }
        }

        setContentView(view)
        placeholder = view.findViewById(R.id.drawerViewStub)

        // Sheet height, capped at 85% of the screen height
        setOnShowListener {
            val bottomSheetHeight = view.findViewById<View>(R.id.bottomSheetLayout).height
            // For a 2000 px screen, desiredHeight is 1700, so a 1200 px sheet passes 1200 and a
            // 1900 px sheet passes 1700.
            val desiredHeight = (DisplayHelper.screenHeight * 0.85).toInt()
            behavior.B(Math.min(desiredHeight, bottomSheetHeight))
        }

        setOnDismissListener {
            onDismissAction?.invoke()
        }

        if (renderUnderBottomNavBar) {
            // This lets the window extend behind the system bars, which is why the inset listener
            // below is needed.
            window?.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            // Keep the content above the system bars
            ViewCompat.setOnApplyWindowInsetsListener(view.rootView) { _, insets ->
                val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Sets only bottom padding and resets the left, top and right padding to 0.
                view.setPadding(0, 0, 0, systemBarInsets.bottom)
                insets
            }
        }
    }

    fun loadLayout(@LayoutRes layoutResId: Int): View {
        placeholder.layoutResource = layoutResId
        return placeholder.inflate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width comes from getLandscapeModeMaxWidth with DEFAULT_MAX_WIDTH, and the height fills
        // the screen.
        window?.setLayout(getLandscapeModeMaxWidth(context, DEFAULT_MAX_WIDTH), ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private companion object {
        @Deprecated("Use default drawer style. Bottom Sheet resizes automatically in phone's landscape mode")
        private const val DEFAULT_MAX_WIDTH = -1
    }
}
