/*
 * Extension and top-level helpers that push values onto Android views: backgrounds, margins, inset
 * padding, visibility, click and focus listeners, accessibility node info, Lottie color filters
 * and list submission to RecyclerView and ViewPager2 adapters. The accessibility helpers that call
 * ViewCompat.setAccessibilityDelegate replace the view's delegate, so on one view only the last of
 * them called takes effect. The Lottie helper keeps a pending color in a view tag, so calls made
 * before the animation loads share one listener. Several helpers set the view's focus-change
 * listener, and a later one replaces an earlier one.
 */
package com.dravivan.android.core.common.binding

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.model.KeyPath
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.accessibility.setAccessibilityDelegateCompat
import com.dravivan.android.core.common.extensions.applyLottieColorFilterRgb
import com.dravivan.android.core.common.extensions.getRoundedTintDrawable
import com.dravivan.android.core.common.widget.button.NewHeadspacePrimaryButton
import com.dravivan.android.core.common.widget.button.NewHeadspaceSecondaryButton
import com.robinhood.ticker.TickerView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.InverseBindingListener as AttributeChangeListener
import android.widget.CompoundButton as CheckableView
import androidx.core.content.ContextCompat as ContextColorCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * ResourcesCompat.getFont loads the font synchronously on the calling thread.
 */
fun TickerView.setFontFamily(@FontRes font: Int) {
    typeface = ResourcesCompat.getFont(context, font)
}

/**
 * alpha is passed to Drawable.alpha, which takes 0 (fully transparent) to 255 (opaque).
 */
@SuppressLint("Range")
fun View.setBackgroundTransparency(alpha: Int, @DrawableRes drawableRes: Int) {
    // The resource is set first so that the alpha below lands on the new drawable rather than the
    // old one.
    setBackgroundResource(drawableRes)
    background?.alpha = alpha
}

@SuppressLint("Range")
fun View.setBackgroundTransparency(alpha: Int) {
    // Does nothing when the view has no background.
    background?.alpha = alpha
}

/**
 * When darkModeEnabled is false the current background is left as it is and is not restored.
 */
fun View.setDarkThemeColor(darkModeEnabled: Boolean, @ColorInt darkModeColor: Int) {
    if (darkModeEnabled) setBackgroundColor(darkModeColor)
}

/**
 * Requires layoutParams to be MarginLayoutParams, or the cast throws. Left, top and right margins
 * are kept. Assigning layoutParams back makes the view lay out again.
 */
fun View.setBottomMargin(@DimenRes bottomMarginRes: Int) {
    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams)
        .apply {
            setMargins(
                leftMargin, topMargin, rightMargin,
                resources.getDimensionPixelOffset(bottomMarginRes)
            )
        }
}

/**
 * Takes a raw pixel value rather than a resource, and the float is truncated toward zero, so 12.7
 * becomes 12.
 */
fun ViewGroup.setLayoutMarginBottom(marginBottom: Float) {
    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
        bottomMargin = marginBottom.toInt()
    }
}

fun View.setBackgroundDrawableRes(@DrawableRes drawableRes: Int) {
    setBackgroundResource(drawableRes)
}

/**
 * getDimensionPixelOffset truncates the radius to whole pixels, and the color resource is resolved
 * against the view's context theme.
 */
fun View.setBackgroundRoundDrawable(@DimenRes drawableRadiusRes: Int, @ColorRes drawableTintColorRes: Int) {
    val drawableTintColor = ContextColorCompat.getColor(context, drawableTintColorRes)
    background = getRoundedTintDrawable(resources.getDimensionPixelOffset(drawableRadiusRes), drawableTintColor)
}

/**
 * The view must already have a background. Color.parseColor accepts forms like "#RRGGBB" or
 * "#AARRGGBB" and throws IllegalArgumentException on anything it cannot parse.
 */
fun View.setBackgroundTintColor(colorHex: String) {
    DrawableCompat.setTint(background, Color.parseColor(colorHex))
}

/**
 * A color resource passed to setBackgroundResource resolves to a solid color drawable.
 */
fun View.setBackgroundColorRes(@ColorRes colorRes: Int) {
    setBackgroundResource(colorRes)
}

fun View.setBackgroundColor(colorHex: String) =
    setBackgroundColor(Color.parseColor(colorHex))

/**
 * When isEnabled is false nothing is installed or removed, so any earlier insets listener stays.
 */
fun View.fitsSystemBarsExceptBottom(isEnabled: Boolean) {
    if (isEnabled) {
        // Pads the view by the system bar insets on every side except the bottom
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The system bar insets replace the view's existing left, top and right padding, and
            // the bottom padding is forced to 0 rather than kept.
            view.updatePadding(
                left = systemInsets.left,
                top = systemInsets.top,
                right = systemInsets.right,
                bottom = 0
            )

            // Returns the insets unconsumed, so child views still receive them.
            insets
        }
    }
}

/**
 * Color waiting for the composition to load, kept as a view tag. Null means no load listener is
 * pending.
 */
private var View.colorFilterValue: Int?
    get() = getTag(R.id.lottieColorFilterTag) as? Int
    set(v) {
        setTag(R.id.lottieColorFilterTag, v)
    }

/**
 * If the composition is not loaded, the first call registers one load listener and later calls
 * only overwrite the stored color. For example, calls with red and then blue before loading leave
 * one listener, which applies blue.
 */
fun LottieAnimationView.postLottieColorFilter(@ColorInt color: Int) {
    if (composition == null) {
        if (colorFilterValue == null) {
            colorFilterValue = color
            addLottieOnCompositionLoadedListener(object : LottieOnCompositionLoadedListener {
                override fun onCompositionLoaded(composition: LottieComposition?) {
                    // Removes itself so that it runs only once per pending color.
                    removeLottieOnCompositionLoadedListener(this)

                    applyLottieColorFilterRgb(
                        lottieAnimationView = this@postLottieColorFilter,
                        color = this@postLottieColorFilter.colorFilterValue ?: 0,
                        keyPath = KeyPath("**")
                    )

                    // Clearing the tag lets a later call made before a new composition loads
                    // register a fresh listener.
                    this@postLottieColorFilter.colorFilterValue = null
                }
            })
        } else {
            colorFilterValue = color
        }
    } else {
        // The composition is already loaded, so the color is applied at once. KeyPath("**")
        // matches every layer and shape in the animation.
        applyLottieColorFilterRgb(
            lottieAnimationView = this@postLottieColorFilter,
            color = color,
            keyPath = KeyPath("**")
        )
    }
}

fun View.setOnFocusChangedListener(focusChangedListener: View.OnFocusChangeListener?) {
    onFocusChangeListener = focusChangedListener
}

fun View.isVisible(isVisible: Boolean) {
    // Hiding uses GONE, so the view gives up its layout space, unlike isInvisible, which keeps it.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.isInvisible(isInvisible: Boolean) {
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

/**
 * Installs one checked-change listener. attrChange is notified on every change, but listener is
 * forwarded only when initSwitch was true at the time this function ran. The listener replaces any
 * earlier one on the button.
 */
fun setListeners(
    view: CompoundButton,
    listener: CompoundButton.OnCheckedChangeListener?,
    attrChange: AttributeChangeListener?,
    initSwitch: Boolean
) {
    view.setOnCheckedChangeListener { switch, isChecked ->
        if (initSwitch) {
            listener?.onCheckedChanged(switch, isChecked)
        }
        attrChange?.onChange()
    }
}

fun LottieAnimationView.isPlaying(isPlaying: Boolean) {
    if (isPlaying) {
        // resumeAnimation continues from the current progress rather than restarting from the
        // start.
        resumeAnimation();
    } else {
        pauseAnimation();
    }
}

fun View.accessibilityFocused(isAccessibilityFocused: Boolean, isSingleRequest: Boolean = false) {
    if (isSingleRequest) {
        // Lets requestFocus succeed while the device is in touch mode.
        isFocusableInTouchMode = true
    }
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            // Runs each time a screen reader builds this node, so the view takes input focus on
            // every build, not only once.
            requestFocus()
            info.unwrap().isFocused = isAccessibilityFocused
            super.onInitializeAccessibilityNodeInfo(host, info)
            // In single-request mode the focus is undone after the first build, so the effect
            // happens only once.
            if (isSingleRequest) {
                clearFocus()
                info.unwrap().isFocused = false
                // Removing the delegate stops the remaining builds from requesting focus again.
                ViewCompat.setAccessibilityDelegate(this@accessibilityFocused, null)
                isFocusableInTouchMode = false
            }
        }
    })
}

fun View.accessibilitySelected(isAccessibilitySelected: Boolean) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            // Setting the node also changes the view's own selected state each time the node is
            // built.
            isSelected = isAccessibilitySelected
            info.unwrap().isSelected = isAccessibilitySelected
            super.onInitializeAccessibilityNodeInfo(host, info)
        }
    })
}

fun View.accessibilityCheckableAction(isButtonChecked: Boolean, accessibilityAction: String) {

    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            // Relabels the click action with accessibilityAction, which is the text a screen
            // reader speaks for a click.
            val action = AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_CLICK,
                accessibilityAction
            )

            info.apply {
                isCheckable = true
                // The checked state is fixed when the delegate is made, so it stays the same until
                // this function is called again.
                unwrap().isChecked = isButtonChecked
                addAction(action)
            }

            super.onInitializeAccessibilityNodeInfo(host, info)
        }
    })
}

fun View.accessibilityClickAction(accessibilityAction: String) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {

            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    accessibilityAction
                )
            )

            super.onInitializeAccessibilityNodeInfo(host, info)
        }
    })
}

fun View.screenReaderFocusable(isFocusable: Boolean) {
    ViewCompat.setScreenReaderFocusable(this, isFocusable)
}

fun View.setAccessibilityHint(hint: String?) {
    setAccessibilityDelegateCompat(object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            // super runs first so that the hint overrides any content description the view
            // provides. A null hint leaves the node with none.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.contentDescription = hint
        }
    })
}

/**
 * Overloads the View version for CompoundButton. It hides the checked state from the screen reader
 * and instead announces accessibilityAction after a click that leaves the button checked.
 */
fun CheckableView.accessibilityCheckableAction(accessibilityAction: String) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            avoidSpeakingCheckedStatus(info)
        }

        private fun avoidSpeakingCheckedStatus(info: AccessibilityNodeInfoCompat) {
            if (info.unwrap().isChecked) {
                // Reporting the node as not checkable when checked stops the "checked" state from
                // being spoken.
                info.isCheckable = false
                info.unwrap().isAccessibilityFocused = false
            }
        }

        override fun sendAccessibilityEvent(host: View, eventType: Int) {
            super.sendAccessibilityEvent(host, eventType)
            // isChecked is the button's live state when the event is sent, after the click has
            // toggled it.
            if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED && isChecked) {
                host.announceForAccessibility(accessibilityAction)
            }
        }
    })
}

/**
 * Throws when the adapter is null or is not a ListAdapter. The cast to ListAdapter<T, ...> is
 * unchecked, so item types are not verified.
 */
fun <T> ViewPager2.submitAdapterItems(list: List<T?>?) {
    if (this.adapter is ListAdapter<*, *>) {
        (this.adapter as ListAdapter<T, RecyclerView.ViewHolder>).submitList(list)
    } else {
        throw RuntimeException("you should init adapter as ListAdapter first")
    }
}

fun <T> RecyclerView.submitAdapterItems(
    list: List<T?>?,
    scrollToTop: Boolean = false,
    positionToScroll: Int? = null
) {
    // Uses the adapter currently attached to this RecyclerView.
    submitAdapterItems(list, scrollToTop, positionToScroll, this.adapter)
}

/**
 * Scrolling runs in submitList's commit callback, after the diff has been applied, so positions
 * refer to the new list. positionToScroll takes priority over scrollToTop.
 */
fun <T> RecyclerView.submitAdapterItems(
    list: List<T?>?,
    scrollToTop: Boolean = false,
    positionToScroll: Int? = null,
    adapter: RecyclerView.Adapter<*>?
) {
    if (adapter is ListAdapter<*, *>) {
        (adapter as ListAdapter<T, RecyclerView.ViewHolder>).submitList(list) {
            if (positionToScroll == null) {
                if (scrollToTop) {
                    if (this.layoutManager is LinearLayoutManager) {
                        (this.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                        this.scrollBy(0, 0)
                    } else {
                        // Other layout managers only make position 0 visible, without setting an
                        // offset.
                        this.scrollToPosition(0)
                    }
                }
            } else {
                (this.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    positionToScroll,
                    0
                )
            }
        }
    } else {
        throw RuntimeException("you should init adapter as ListAdapter first")
    }

}

fun NewHeadspacePrimaryButton.setText(
    text: String
) {
    // The primary button takes text through its text property, while the secondary button uses
    // setButtonText.
    this.text = text
}

fun NewHeadspaceSecondaryButton.setText(
    text: String
) {
    setButtonText(text)
}

/**
 * When showAnimation is true, the listener replaces any earlier focus listener. With null
 * arguments a focused view scales to 1.1 over 50 ms and goes back to 1.0 when focus is lost. When
 * showAnimation is false, any existing listener is kept.
 */
fun View.setScaleViewOnFocus(
    showAnimation: Boolean,
    duration: Long?,
    percent: Float?
) {
    if (showAnimation) {
        setOnFocusChangeListener { view, hasFocus ->
            val focusedScale = percent ?: 1.1F
            val scaleAmount = if (hasFocus) focusedScale else 1F
            // Each focus change starts a new animation from the current scale, so quick focus
            // changes do not wait for the last animation to finish.
            animate().scaleX(scaleAmount).scaleY(scaleAmount).setDuration(duration ?: 50L)
        }
    }
}

fun View.setOnSingleClickListener(clickListener: View.OnClickListener?) {
    if (clickListener != null) {
        // Wraps the listener in OnSingleClickListener. Passing null removes the click listener.
        setOnClickListener(OnSingleClickListener(clickListener))
    } else {
        setOnClickListener(null)
    }
}

fun View.setDefaultOnClickListener(clickListener: View.OnClickListener?) {
    if (clickListener != null) {
        // Wraps the listener in OnDefaultClickListener, with the same null handling as
        // setOnSingleClickListener.
        setOnClickListener(OnDefaultClickListener(clickListener))
    } else {
        setOnClickListener(null)
    }
}

fun SeekBar.setCustomThumb(
    customThumb: Drawable,
    customFocusedThumb: Drawable
) {

    // The unfocused thumb is set at once so the bar shows it before any focus change.
    thumb = customThumb
    // This replaces any focus listener set earlier, such as one from setScaleViewOnFocus.
    setOnFocusChangeListener { view, hasFocus ->

        thumb =
            if (hasFocus) customFocusedThumb
            else customThumb
    }
}
