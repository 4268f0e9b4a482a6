/*
 * Wraps a Material Snackbar by emptying its built-in layout and showing a custom binding layout in
 * its place. The constructor walks up from the given view to choose a parent and builds the
 * Snackbar. It chooses the material or design content include from theme attributes, then clears
 * the padding, background and children. Chained setters fill the binding with text, icons,
 * background and click handlers, or configure the Snackbar itself, and each returns this. show()
 * attaches the binding root last, so setters can run in any order before it.
 */
package com.dravivan.android.common.widget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.dravivan.android.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.dravivan.android.core.common.databinding.LayoutHsSnackbarBinding

class HeadspaceSnackbar(private val view: View) {
    /**
     * Inflated without a parent, and attached to snackbarLayout only in show().
     */
    private val binding = LayoutHsSnackbarBinding.inflate(LayoutInflater.from(view.context))
    private lateinit var snackbarLayout: Snackbar.SnackbarLayout
    private lateinit var snackbar: Snackbar
    private var marginLayoutParams: ViewGroup.MarginLayoutParams? = null

    init {
        prepareSnackbar()
    }

    private fun prepareSnackbar() {
        var parent: ViewGroup? = null
        val designSnackbarStyleableResId = Snackbar.D
        // Walk up to the nearest CoordinatorLayout or content FrameLayout
        var view: View? = this.view
        // A CoordinatorLayout or the window content FrameLayout ends the search. Any other
        // FrameLayout is kept while the walk continues, so the outermost one wins. With inner
        // FrameLayout A inside outer FrameLayout B and no content frame, the parent is B.
        do {
            if (view is CoordinatorLayout) {
                parent = view
                break
            } else if (view is FrameLayout) {
                if (view.id == android.R.id.content) {
                    parent = view
                    break
                } else {
                    parent = view
                }
            }
            // A ViewParent that is not a View, such as the root of the view tree, ends the loop.
            val newParent: View? = view?.parent.let {
                if (it is View) it else null
            }
            view = newParent
        } while (newParent != null)
        if (parent == null) {
            // Thrown when no CoordinatorLayout or FrameLayout lies between the view and the top of
            // its tree.
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }

        val inflater = LayoutInflater.from(parent.context)
        val ta = parent.context.obtainStyledAttributes(designSnackbarStyleableResId)
        val snackbarLayoutResId = ta.getResourceId(0, -1)
        val contentInlineLayoutId = ta.getResourceId(1, -1)
        // Entries 0 and 1 are read as resource ids and are -1 when absent. The material include is
        // used only when both are set.
        val useMaterialSnackbar = if (snackbarLayoutResId != -1 && contentInlineLayoutId != -1) R.layout.mtrl_layout_snackbar_include else R.layout.design_layout_snackbar_include
        ta.recycle()

        val content = inflater.inflate(useMaterialSnackbar, parent, false) as SnackbarContentLayout

        snackbar = Snackbar(parent.context, parent, content, content).apply {
            snackbarLayout = (this.view as Snackbar.SnackbarLayout)
            (snackbarLayout.getChildAt(0) as SnackbarContentLayout).messageView.apply { //Remove the default snackbar text
                setText("")
            }
            // Indefinite by default until setDuration changes it.
            setDuration(Snackbar.LENGTH_INDEFINITE)
            snackbarLayout.setPadding(0, 0, 0, 0)
            snackbarLayout.setBackgroundColor(ContextCompat.getColor(this@HeadspaceSnackbar.view.context, android.R.color.transparent))
            // Removes the built-in message and action views so that only the binding root is
            // displayed.
            snackbarLayout.removeAllViews()
        }
    }

    fun dismiss() {
        // Also reached from the close button and from setTapClickListener after the caller's
        // listener runs.
        snackbar.b(Snackbar.Callback.DISMISS_EVENT_MANUAL)
    }

    fun setAnchorView(view: View): HeadspaceSnackbar {
        snackbar.setAnchorView(view)
        return this
    }

    fun setCallback(callback: BaseTransientBottomBar.BaseCallback<Snackbar>): HeadspaceSnackbar {
        snackbar.addCallback(callback)
        return this
    }

    fun setCloseButton(): HeadspaceSnackbar {
        binding.closeImageView.apply {
            visibility = View.VISIBLE
            binding.closeImageView.setOnClickListener { dismiss() }
        }
        return this
    }

    @JvmOverloads
    fun setCustomActionImage(@DrawableRes resId: Int, @ColorRes assetTintResId: Int = -1): HeadspaceSnackbar {
        setResourceToImage(resId, assetTintResId, binding.closeImageView)
        binding.closeImageView.visibility = View.VISIBLE
        return this
    }

    fun setCustomIcon(@DrawableRes resId: Int, @ColorRes assetTintResId: Int = -1): HeadspaceSnackbar {
        setResourceToImage(resId, assetTintResId, binding.iconImageView)
        binding.iconImageView.visibility = View.VISIBLE
        return this
    }

    fun setDuration(duration: Int): HeadspaceSnackbar {
        snackbar.setDuration(duration)
        return this
    }

    private fun setResourceToImage(@DrawableRes iconRes: Int, @ColorRes assetTintColorId: Int = -1, imageView: ImageView) {
        if (assetTintColorId == -1) {
            imageView.setImageResource(iconRes)
        } else {
            // mutate() keeps the tint from changing other users of the same drawable resource.
            val drawable = ContextCompat.getDrawable(imageView.context, iconRes)?.mutate()
            if (drawable == null) {
                // If the drawable cannot be loaded, this falls back to setting the resource
                // untinted.
                imageView.setImageResource(iconRes)
            } else {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(imageView.context, assetTintColorId))
                imageView.setImageDrawable(drawable)
            }
        }
    }

    /**
     * Only INFORMATIONAL changes icon visibility, hiding it. The other states set the icon image
     * but keep its visibility. Calling setCustomIcon afterwards overrides the icon chosen here.
     */
    fun setState(state: SnackbarState): HeadspaceSnackbar {
        when (state) {
            SnackbarState.SUCCESS -> {
                binding.root.background = ContextCompat.getDrawable(view.context, R.drawable.bg_corner_8dp_green_600)
                setResourceToImage(R.drawable.ic_check_mark_32, R.color.white_000, imageView = binding.iconImageView)
            }
            SnackbarState.LIGHT_MODE_ERROR -> {
                binding.root.background = ContextCompat.getDrawable(view.context, R.drawable.bg_corner_8dp_red_600)
                setResourceToImage(R.drawable.ic_alert_32, R.color.white_000, imageView = binding.iconImageView)
            }
            SnackbarState.DARK_MODE_ERROR -> {
                binding.root.background = ContextCompat.getDrawable(view.context, R.drawable.bg_corner_8dp_red_400)
                setResourceToImage(R.drawable.ic_alert_32, R.color.white_000, imageView = binding.iconImageView)
            }
            SnackbarState.INFORMATIONAL -> {
                binding.root.background = ContextCompat.getDrawable(view.context, R.drawable.bg_corner_8dp_orange_600)
                binding.iconImageView.visibility = View.GONE
            }
            SnackbarState.SUBTITLED -> {
                binding.root.background = ContextCompat.getDrawable(view.context, R.drawable.hs_toast_white_border)
                binding.messageTextView.setTextColor(ContextCompat.getColor(view.context, R.color.grey_800))
                binding.closeImageView.setColorFilter(ContextCompat.getColor(view.context, R.color.grey_800))
                binding.iconImageView.setImageResource(R.drawable.ic_gift_icon)
            }
        }
        return this
    }

    fun setTapClickListener(listener: View.OnClickListener): HeadspaceSnackbar {
        binding.root.setOnClickListener { it ->
            listener.onClick(it)
            // The caller's listener runs first, then the snackbar dismisses.
            dismiss()
        }
        return this
    }

    fun setText(messageText: String): HeadspaceSnackbar {
        binding.messageTextView.text = messageText
        return this
    }

    fun setText(messageText: CharSequence): HeadspaceSnackbar {
        binding.messageTextView.text = messageText
        return this
    }

    @SuppressLint("RestrictedApi")
    fun show() {
        marginLayoutParams?.let {
            snackbarLayout.layoutParams = it
        }

        // addView fails for a child that already has a parent, so clearing first lets show() run
        // more than once.
        snackbarLayout.removeAllViews()
        snackbarLayout.addView(binding.root, 0)
        snackbar.show()
    }

    companion object {
        private const val NO_COLOR = -1
    }

    /**
     * Each value selects a background and icon treatment in setState.
     */
    enum class SnackbarState {
        SUCCESS,
        LIGHT_MODE_ERROR,
        DARK_MODE_ERROR,
        INFORMATIONAL,
        SUBTITLED
    }
}
