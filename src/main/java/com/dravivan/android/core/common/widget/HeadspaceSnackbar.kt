/*
 * Replaces a Material Snackbar's built-in content with an inflated custom layout and exposes
 * chainable setters that style that layout or forward to the Snackbar. The constructor creates an
 * indefinite Snackbar and empties its layout right away. Each setter then changes views in the
 * binding or settings on the Snackbar and returns this. show() attaches the binding root to the
 * emptied Snackbar layout and displays it, so setters called before show() take effect on first
 * display. The snackbar, its layout and the binding are created once per instance and shared by
 * every method.
 */
package com.dravivan.android.core.common.widget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.databinding.LayoutHsSnackbarBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat as ContextColorCompat
import androidx.core.graphics.drawable.DrawableCompat

class HeadspaceSnackbar(private val view: View) {

    enum class SnackbarState {
        SUCCESS,
        LIGHT_MODE_ERROR,
        DARK_MODE_ERROR,
        INFORMATIONAL,
        SUBTITLED
    }

    /**
     * Both lateinit fields are assigned by prepareSnackbar() from init, so they are set before any
     * public method can run.
     */
    private lateinit var snackbar: Snackbar
    private lateinit var snackbarLayout: Snackbar.SnackbarLayout
    /**
     * Inflated without a parent; the root gets its parent and layout params only when show() adds
     * it to snackbarLayout.
     */
    private val binding: LayoutHsSnackbarBinding = LayoutHsSnackbarBinding.inflate(LayoutInflater.from(view.context))
    /**
     * Applied to snackbarLayout in show() only when non-null; null keeps the Snackbar's own layout
     * params.
     */
    private var marginLayoutParams: ViewGroup.MarginLayoutParams? = null

    init {
        prepareSnackbar()
    }

    @SuppressLint("RestrictedApi")
    private fun prepareSnackbar() {
        // The empty text and LENGTH_INDEFINITE keep the bar up until dismiss() is called or
        // setDuration() replaces the duration.
        snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)
        snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        // Zero padding and a transparent background let the custom root's own background define
        // the visible shape.
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.setBackgroundColor(ContextColorCompat.getColor(view.context, android.R.color.transparent))
        // Drops the default message and action views so only the custom layout is shown.
        snackbarLayout.removeAllViews()
    }

    /**
     * Uses NO_COLOR to decide between an untinted image and a tinted copy. mutate() gives the
     * drawable its own state, so the tint does not spread to other users of the same resource. If
     * the drawable cannot be loaded, the image is set untinted and the method returns early.
     */
    private fun setResourceToImage(@DrawableRes resId: Int, @ColorRes assetTintResId: Int = NO_COLOR, view: ImageView) {
        if (assetTintResId == NO_COLOR) {
            view.setImageResource(resId)
        } else {
            val drawable = ContextColorCompat.getDrawable(view.context, resId)?.mutate() ?: run {
                view.setImageResource(resId)
                return
            }
            DrawableCompat.setTint(drawable, ContextColorCompat.getColor(view.context, assetTintResId))
            view.setImageDrawable(drawable)
        }
    }

    fun dismiss() = snackbar.dismiss()

    fun setAnchorView(view: View): HeadspaceSnackbar {
        snackbar.setAnchorView(view)
        return this
    }

    /**
     * addCallback() appends, so each call registers one more callback rather than replacing the
     * earlier one.
     */
    fun setCallback(callback: BaseTransientBottomBar.BaseCallback<Snackbar>): HeadspaceSnackbar {
        snackbar.addCallback(callback)
        return this
    }

    fun setCloseButton(): HeadspaceSnackbar {
        binding.closeImageView.visibility = View.VISIBLE
        // Shows the close image and makes a tap on it dismiss the bar.
        binding.closeImageView.setOnClickListener { snackbar.dismiss() }
        return this
    }

    @JvmOverloads
    fun setCustomActionImage(@DrawableRes resId: Int, @ColorRes assetTintResId: Int = NO_COLOR): HeadspaceSnackbar {
        setResourceToImage(resId, assetTintResId, binding.closeImageView)
        binding.closeImageView.visibility = View.VISIBLE
        return this
    }

    fun setCustomIcon(@DrawableRes resId: Int, @ColorRes assetTintResId: Int = NO_COLOR): HeadspaceSnackbar {
        setResourceToImage(resId, assetTintResId, binding.iconImageView)
        binding.iconImageView.visibility = View.VISIBLE
        return this
    }

    /**
     * Accepts the Snackbar LENGTH_* constants or a time in milliseconds.
     */
    fun setDuration(duration: Int): HeadspaceSnackbar {
        snackbar.setDuration(duration)
        return this
    }

    /**
     * Each state replaces the root background. SUCCESS and both ERROR states set a white-tinted
     * icon but leave its visibility as it was, while INFORMATIONAL hides the icon. Nothing is
     * reset between calls: choosing SUBTITLED and then SUCCESS keeps the grey text and grey close
     * tint.
     */
    fun setState(state: SnackbarState): HeadspaceSnackbar {
        when (state) {
            SnackbarState.SUCCESS -> {
                binding.root.background = ContextColorCompat.getDrawable(view.context, R.drawable.bg_corner_8dp_green_600)
                setResourceToImage(
                    resId = R.drawable.ic_check_mark_32,
                    assetTintResId = R.color.white_000,
                    view = binding.iconImageView
                )
            }
            SnackbarState.LIGHT_MODE_ERROR -> {
                binding.root.background = ContextColorCompat.getDrawable(view.context, R.drawable.bg_corner_8dp_red_600)
                setResourceToImage(
                    resId = R.drawable.ic_alert_32,
                    assetTintResId = R.color.white_000,
                    view = binding.iconImageView
                )
            }
            SnackbarState.DARK_MODE_ERROR -> {
                binding.root.background = ContextColorCompat.getDrawable(view.context, R.drawable.bg_corner_8dp_red_400)
                setResourceToImage(
                    resId = R.drawable.ic_alert_32,
                    assetTintResId = R.color.white_000,
                    view = binding.iconImageView
                )
            }
            SnackbarState.INFORMATIONAL -> {
                binding.root.background = ContextColorCompat.getDrawable(view.context, R.drawable.bg_corner_8dp_orange_600)
                binding.iconImageView.visibility = View.GONE
            }
            SnackbarState.SUBTITLED -> {
                binding.root.background = ContextColorCompat.getDrawable(view.context, R.drawable.hs_toast_white_border)
                binding.messageTextView.setTextColor(ContextColorCompat.getColor(view.context, R.color.grey_800))
                binding.closeImageView.setColorFilter(ContextColorCompat.getColor(view.context, R.color.grey_800))
                // Unlike the other states, this icon is set directly, so it keeps no tint from
                // setResourceToImage().
                binding.iconImageView.setImageResource(R.drawable.ic_gift_icon)
            }
        }

        return this
    }

    fun setTapClickListener(listener: View.OnClickListener): HeadspaceSnackbar {
        // The caller's listener runs first; the bar is then dismissed.
        binding.root.setOnClickListener {
            listener.onClick(it)
            snackbar.dismiss()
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
        marginLayoutParams?.let { snackbarLayout.layoutParams = it }
        snackbarLayout.removeAllViews()
        snackbarLayout.addView(binding.root, 0)
        snackbar.show()
    }

    companion object {
        /**
         * Used by setResourceToImage() to mean "no tint".
         */
        private const val NO_COLOR = -1
    }
}
