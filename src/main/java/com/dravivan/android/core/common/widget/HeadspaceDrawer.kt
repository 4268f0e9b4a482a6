package com.dravivan.android.core.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
import android.widget.ImageView
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.binding.setImageTint
import com.dravivan.android.core.common.extensions.getLandscapeModeMaxWidth
import com.dravivan.android.core.common.ui.DisplayHelper
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Represents the BottomSheet interface used in many places in the app.
 */
@SuppressLint("InflateParams")
open class HeadspaceDrawer(
    context: Context,
    isDarkMode: Boolean = false,
    renderUnderBottomNavBar: Boolean = false,
    onDismissAction: (() -> Unit)? = null
) : BottomSheetDialog(context) {

    private companion object {
        private const val DEFAULT_MAX_WIDTH = -1
    }

    // This view is the one that will actually populate the drawer.
    private val view: View = layoutInflater.inflate(R.layout.drawer, null)

    // This is the view to be inflated later.
    private val placeholder: ViewStub

    init {

        // Some our our bottomsheets have different background color.
        // Apply different background colour for the bottomsheet if [isDarkMode] is true
        if (isDarkMode) {
            view.findViewById<ScrollView>(R.id.drawerScrollView)
                .background = ContextCompat.getDrawable(this.context, R.drawable.bottom_sheet_dark_background)
        }

        view.findViewById<ImageView>(R.id.drawerRectangle).apply {
            setImageTint(
                if (isDarkMode) {
                    ContextCompat.getColor(context, R.color.drawerHandleColorInDarkMode)
                } else {
                    ContextCompat.getColor(context, R.color.drawerHandleColor)
                }
            )
            // Clicking the handle dismisses the drawer.
            setOnClickListener {
                dismiss()
            }
        }
        setContentView(view)

        // Found in the inflated drawer view, so this must come after that view is inflated.
        placeholder = view.findViewById(R.id.drawerViewStub)

        // Here we wait for the layout to be shown, so that we can calculate the height of the
        // BottomSheet before setting a size.
        setOnShowListener {
            // This runs on show because the sheet has no measured height before layout. Peek is
            // the smaller of 85% of screen height and the content height. For example, a 2000px
            // screen caps at 1700px, and a 900px sheet peeks at 900px.
            behavior.peekHeight =
                ((DisplayHelper.getScreenHeight() * 0.85).toInt()).coerceAtMost(
                    view.findViewById<View>(R.id.bottomSheetLayout).height
                )
        }

        // Runs on every dismissal, including a tap on the handle.
        setOnDismissListener { onDismissAction?.invoke() }

        if (renderUnderBottomNavBar) {
            // Lets the window draw under the navigation bar. The inset listener then pads the
            // content back up so it is not hidden.
            window?.addFlags(FLAG_LAYOUT_NO_LIMITS)
            // Pad the drawer by the bottom system bar inset
            ViewCompat.setOnApplyWindowInsetsListener(view.rootView, ::applyWindowInsets)
        } else {
            // Without that flag the navigation bar stays visible, so it is coloured to match the
            // sheet background.
            window?.navigationBarColor =
                if (isDarkMode) {
                    ContextCompat.getColor(context, R.color.backgroundColorInDarkMode)
                } else {
                    ContextCompat.getColor(context, R.color.backgroundColor)
                }
        }
    }

    // Inflates the given layout in place of the placeholder
    fun loadLayout(layout: Int): View {
        // A ViewStub inflates only once, so a second call to loadLayout fails because the stub is
        // no longer in the hierarchy.
        placeholder.layoutResource = layout
        val inflated = placeholder.inflate()
        return inflated
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Limit the width of the drawer in landscape mode.
        window?.setLayout(
            context.getLandscapeModeMaxWidth(DEFAULT_MAX_WIDTH),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Add bottom inset padding
        this@HeadspaceDrawer.view.setPadding(
            0,
            0,
            0,
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        )
        // Insets are returned unconsumed, so other listeners still receive them.
        return insets
    }
}
