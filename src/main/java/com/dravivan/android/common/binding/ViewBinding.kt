/*
 * Data binding adapters that let layout XML drive view margins, click and focus listeners,
 * accessibility delegates, visibility, backgrounds, list contents, Lottie color filters and
 * compound-button listeners. Each adapter acts on the view it is bound to when the bound value
 * changes. The accessibility adapters all install a delegate through
 * ViewCompat.setAccessibilityDelegate, and several adapters set the single OnFocusChangeListener,
 * so two such adapters on one view leave only whichever ran last in effect. The Lottie
 * color-filter adapter stores a pending color in a view tag, which its one-shot composition
 * listener reads and then clears.
 */
package com.dravivan.android.common.binding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.appcompat.widget.e
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.model.KeyPath
import com.dravivan.android.R
import com.dravivan.android.core.common.accessibility.setAccessibilityDelegateCompat
import com.dravivan.android.core.common.extensions.applyLottieColorFilterRgb
import com.dravivan.android.core.common.extensions.getRoundedTintDrawable
import com.dravivan.android.common.widget.buttons.NewHeadspacePrimaryButton
import com.dravivan.android.common.widget.buttons.NewHeadspaceSecondaryButton
import com.calretix.android.logger.Logger
import com.robinhood.ticker.TickerView
import unnamed.ToggleCallback

@BindingAdapter("layoutMarginBottom")
fun ViewGroup.setLayoutMarginBottom(marginLeft: Float) {
    // The cast throws if the view's layout params are not margin params, or are null, which is the
    // case before the view has a parent.
    val params: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    // toInt truncates toward zero, so a 12.7f dimension becomes a 12 px margin.
    params.bottomMargin = marginLeft.toInt()
    // Assigning layoutParams back makes the view request a new layout so the changed margin is
    // applied.
    layoutParams = params
}

@BindingAdapter("layoutMarginStart")
fun View.setLayoutMarginStart(marginLeft: Float) {
    val params: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    // marginStart follows layout direction, so in right-to-left layouts this is the right margin.
    params.marginStart = marginLeft.toInt()
    layoutParams = params
}

@BindingAdapter("onSingleClick")
fun View.setOnSingleClickListener(onSingleClick: View.OnClickListener?) {
    // A null listener clears any click listener; otherwise the given listener is wrapped in
    // OnSingleClickListener.
    onSingleClick?.also {
        setOnClickListener(OnSingleClickListener(it))
    } ?: setOnClickListener(null)
}

/**
 * Both attributes are required; the new delegate replaces any delegate already on the view.
 */
@BindingAdapter("isButtonChecked", "accessibilityCheckableAction")
fun View.accessibilityCheckableAction(isButtonChecked: Boolean, accessibilityAction: String) {
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            // Runs each time the node info is built, so the checked state reported is the
            // isButtonChecked captured when this adapter last ran, not the view's live state.
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // add custom accessibility action
                (AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfo.ACTION_CLICK,
                    accessibilityAction
                )).also { action ->
                    info.setCheckable(true)
                    // Checked is set on the wrapped platform node info.
                    info.unwrap().isChecked = isButtonChecked
                    info.addAction(action)
                }
                // The custom click label and checked state are set before the default delegate
                // fills in the rest of the node.
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        }
    )
}

@BindingAdapter("accessibilityCheckableAction")
fun e.accessibilityCheckableAction(accessibilityAction: String) {
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            // Keeps the screen reader from reading out the checked state of an already checked view
            private fun avoidSpeakingCheckedStatus(info: AccessibilityNodeInfoCompat) {
                // Only a node already reported as checked is made non-checkable and unfocused, so
                // unchecked views still announce their state.
                if (info.unwrap().isChecked) {
                    info.setCheckable(false)
                    info.unwrap().isAccessibilityFocused = false
                }
            }

            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // super runs first so the node carries the view's own checked state before
                // avoidSpeakingCheckedStatus inspects it.
                super.onInitializeAccessibilityNodeInfo(host, info)
                avoidSpeakingCheckedStatus(info)
            }

            // The event is still sent normally; the announcement comes in addition to it.
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                // isChecked is read when the click event is sent, so it reflects the state after
                // the click toggled it.
                if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED &&
                    this@accessibilityCheckableAction.isChecked
                ) {
                    host.announceForAccessibility(accessibilityAction)
                }
            }
        }
    )
}

@BindingAdapter("accessibilityClickAction")
fun View.accessibilityClickAction(accessibilityAction: String) {
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // add custom accessibility action
                (AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfo.ACTION_CLICK,
                    accessibilityAction
                )).also { action ->
                    info.addAction(action)
                }
                // The click label is added before the default delegate fills in the node.
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        }
    )
}

@BindingAdapter("accessibilitySelected")
fun View.accessibilitySelected(isAccessibilitySelected: Boolean) {
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // This also changes the view's own selected state, each time node info is built,
                // not only the accessibility node.
                isSelected = isAccessibilitySelected
                info.unwrap().isSelected = isAccessibilitySelected
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        }
    )
}

/**
 * With requireAll false a missing clearFocusOnCallback arrives as false, so the view keeps
 * requesting focus on every node build.
 */
@BindingAdapter("accessibilityFocused", "clearFocusOnCallback", requireAll = false)
fun View.accessibilityFocused(isAccessibilityFocused: Boolean, isSingleRequest: Boolean = false) {
    // Focusable in touch mode is needed for requestFocus below to succeed while the device is in
    // touch mode.
    if (isSingleRequest) {
        isFocusableInTouchMode = true
    }

    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // Focus is requested every time a screen reader builds this node.
                requestFocus()
                info.unwrap().isFocused = isAccessibilityFocused
                super.onInitializeAccessibilityNodeInfo(host, info)

                // For a single request the focus is dropped again and the delegate removed, so
                // later node builds no longer pull focus here.
                if (isSingleRequest) {
                    clearFocus()
                    info.unwrap().isFocused = false
                    ViewCompat.setAccessibilityDelegate(this@accessibilityFocused, null)
                    isFocusableInTouchMode = false
                }
            }
        }
    )
}

@BindingAdapter("screenReaderFocusable")
fun View.screenReaderFocusable(isScreenReaderFocusable: Boolean) {
    ViewCompat.setScreenReaderFocusable(this, isScreenReaderFocusable)
}

/**
 * Missing duration or scalePercent arrive as null and fall back to 50 ms and a 1.1 scale.
 */
@BindingAdapter("scaleViewOnFocus", "duration", "scalePercent", requireAll = false)
fun View.setScaleViewOnFocus(
    showAnimation: Boolean,
    duration: Long?,
    percent: Float?
) {
    val finalDuration: Long = duration ?: FOCUS_ANIMATION_DURATION_MILLIS
    val finalPercent = percent ?: FOCUS_ANIMATION_SCALE
    // When showAnimation is false no listener is set and any existing focus listener is left in
    // place.
    if (showAnimation) setOnFocusChangeListener { _, hasFocus ->
        val target = if (hasFocus) finalPercent else 1f
        // For example, gaining focus animates both axes to 1.1 over 50 ms; losing it animates back
        // to 1.
        animate().scaleX(target)
            .scaleY(target)
            .setDuration(finalDuration)
    }
}

private const val FOCUS_ANIMATION_SCALE = 1.1f
private const val FOCUS_ANIMATION_DURATION_MILLIS = 50L

@BindingAdapter("invisible")
fun View.isInvisible(isInvisible: Boolean) {
    // INVISIBLE keeps the view's space in the layout, unlike GONE in the adapter below.
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("visible")
fun View.isVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("android:onFocusChange")
fun View.setOnFocusChangedListener(
    onFocusChangeListener: View.OnFocusChangeListener?
) {
    // A null listener removes focus-change handling from the view.
    this.onFocusChangeListener = onFocusChangeListener
}

@BindingAdapter("defaultClick")
fun View.setDefaultOnClickListener(onClickListener: View.OnClickListener?) {
    onClickListener?.also {
        setOnClickListener(OnDefaultClickListener(it))
    } ?: setOnClickListener(null)
}

/**
 * Applies the [backgroundRes] first and then immediately applies [alpha] to the resulting background.
 */
@BindingAdapter("backgroundResWithAlpha", "backgroundRes")
fun View.setBackgroundTransparency(
    alpha: Int,
    @DrawableRes backgroundRes: Int
) {
    // The alpha, 0 to 255, is set on the drawable created from backgroundRes, not on the view.
    this.setBackgroundResource(backgroundRes)
    background?.alpha = alpha
}

@BindingAdapter("backgroundDrawable")
fun View.setBackgroundDrawableRes(@DrawableRes drawable: Int) {
    this.setBackgroundResource(drawable)
}

@BindingAdapter("backgroundTransparency")
fun View.setBackgroundTransparency(
    alpha: Int
) {
    // Does nothing when the view has no background.
    background?.alpha = alpha
}

@BindingAdapter("backgroundColor")
fun View.setBackgroundColor(colorHex: String) {
    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException otherwise.
    this.setBackgroundColor(Color.parseColor(colorHex))
}

@BindingAdapter("backgroundColor")
fun View.setBackgroundColorRes(@ColorRes colorRes: Int) {
    // Shares the backgroundColor attribute with the String adapter above; data binding picks the
    // one matching the bound expression's type.
    this.setBackgroundResource(colorRes)
}

@BindingAdapter("backgroundTintColor")
fun View.setBackgroundTintColor(colorHex: String) {
    // Requires an existing background; the tint is applied to that drawable.
    DrawableCompat.setTint(this.background, Color.parseColor(colorHex))
}

@BindingAdapter("fontFamily")
fun TickerView.setFontFamily(@FontRes fontResId: Int) {
    // Resolves the font resource and throws Resources.NotFoundException if it does not exist.
    this.typeface = ResourcesCompat.getFont(context, fontResId)
}

@BindingAdapter("isDarkTheme", "darkThemeColor")
fun View.setDarkThemeColor(isDarkTheme: Boolean, backgroundColor: Int) {
    // Here backgroundColor is a color int, not a resource; when isDarkTheme is false the current
    // background is kept.
    if (isDarkTheme) {
        this.setBackgroundColor(backgroundColor)
    }
}

/**
 * Sets a rounded background with the given corner radius dimension, tinted with the given color resource.
 */
@BindingAdapter(value = ["backgroundCornerRadius", "backgroundColor"])
fun View.setBackgroundRoundDrawable(
    backgroundCornerRadius: Int,
    backgroundColor: Int
) {
    // Both arguments are resource ids: a color resource and a dimension resource resolved to whole
    // pixels.
    val color = ContextCompat.getColor(this.context, backgroundColor)
    val radius = this.resources.getDimensionPixelOffset(backgroundCornerRadius)
    this.background = getRoundedTintDrawable(
        context,
        radius,
        color
    )
}

@BindingAdapter("contentDescription")
fun View.setAccessibilityHint(hint: String?) {
    // super runs before the description is set, so hint replaces whatever description the view
    // itself supplies, including null.
    setAccessibilityDelegateCompat(object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.contentDescription = hint
        }
    })
}

@BindingAdapter("onConfigureButton")
fun NewHeadspacePrimaryButton.setText(text: String) {
    // The primary and secondary buttons share the onConfigureButton attribute; data binding
    // chooses by the receiver's type.
    setText(text)
}

@BindingAdapter("onConfigureButton")
fun NewHeadspaceSecondaryButton.setText(text: String) {
    buttonText = text
}

@BindingAdapter("listState")
fun <T> ViewPager2.submitAdapterItems(newItems: List<T>?) {
    // A null adapter also fails this check, so the adapter must be set before the list is bound.
    if (adapter !is ListAdapter<*, *>) {
        throw RuntimeException("you should init adapter as ListAdapter first")
    }
    (adapter as ListAdapter<T, RecyclerView.ViewHolder>).submitList(newItems)
}

/**
 * With requireAll false a missing onScrollComplete arrives as false and a missing positionToScroll
 * as null.
 */
@BindingAdapter(value = ["listState", "onScrollComplete", "positionToScroll"], requireAll = false)
fun <T> RecyclerView.submitAdapterItems(
    newItems: List<T>?,
    scrollToTop: Boolean = false,
    positionToScroll: Int? = null
) {
    // Passes the RecyclerView's current adapter to the overload below.
    submitAdapterItems(newItems, scrollToTop, positionToScroll, adapter)
}

fun <T> RecyclerView.submitAdapterItems(
    newItems: List<T>?,
    scrollToTop: Boolean = false,
    positionToScroll: Int? = null,
    adapter: RecyclerView.Adapter<*>?
) {
    (adapter as? ListAdapter<T, RecyclerView.ViewHolder>)?.submitList(newItems) {
        // Once the list is committed, scroll to the requested position or back to the top
        if (positionToScroll == null) {
            if (scrollToTop) {
                val manager = layoutManager
                if (manager is LinearLayoutManager) {
                    // Puts item 0 flush with the top edge of the list.
                    manager.scrollToPositionWithOffset(0, 0)
                    scrollBy(0, 0)
                } else {
                    scrollToPosition(0)
                }
            }
        } else {
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(positionToScroll, 0)
        }
    } ?: Logger.logThrowable(RuntimeException("you should init adapter as ListAdapter first"))
}

@BindingAdapter(value = ["overlayColorFilter"])
fun LottieAnimationView.postLottieColorFilter(@ColorInt color: Int) {
    // With a composition already loaded the color goes straight to every layer, which
    // KeyPath("**") matches.
    composition?.also { this.applyLottieColorFilterRgb(color, KeyPath("**")) }
        ?: run {
            // A null tag means no listener is pending, so one is registered; otherwise only the
            // stored color is updated and the pending listener applies the latest value.
            if (colorFilterValue == null) {
                colorFilterValue = color
                val listener = object : LottieOnCompositionLoadedListener {
                    override fun onCompositionLoaded(composition: LottieComposition) {
                        // The listener removes itself so it applies the color once.
                        this@postLottieColorFilter.removeLottieOnCompositionLoadedListener(this)
                        this@postLottieColorFilter.applyLottieColorFilterRgb(
                            colorFilterValue ?: 0,
                            KeyPath("**")
                        )
                        // Clearing the tag lets the next call before a composition loads register
                        // a fresh listener.
                        colorFilterValue = null
                    }
                }
                // Applies the color at once if a composition is set by this point.
                composition?.let { listener.onCompositionLoaded(it) }
                addLottieOnCompositionLoadedListener(listener)
            } else {
                colorFilterValue = color
            }
        }
}

@BindingAdapter("isPlaying")
fun LottieAnimationView.isPlaying(isPlaying: Boolean) {
    if (isPlaying) playAnimation() else cancelAnimation()
}

/**
 * Tag key for the pending Lottie color on the view.
 */
private const val lottieColorFilterTag = R.id.lottieColorFilterTag

/**
 * The value lives in a view tag, so it persists across calls on the same view.
 */
@get:ColorInt
@set:ColorInt
private var View.colorFilterValue: Int?
    get() = getTag(lottieColorFilterTag) as? Int
    set(@ColorInt value) = setTag(lottieColorFilterTag, value)

@BindingAdapter(
    value = ["extraOnCheckedChangeListener", "toggleCallback", "notifyListener"],
    requireAll = false
)
/**
 * Replaces any checked-change listener already on the button.
 */
fun setListeners(
    view: CompoundButton,
    extraOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener?,
    toggleCallback: ToggleCallback?,
    notifyToggleListener: Boolean
) {
    // A missing notifyListener arrives as false, so the extra listener is skipped, while
    // toggleCallback runs on every change.
    view.setOnCheckedChangeListener { button, isChecked ->
        if (notifyToggleListener) extraOnCheckedChangeListener?.onCheckedChanged(
            button,
            isChecked
        )
        toggleCallback?.onToggle()
    }
}

@BindingAdapter("customThumb", "focusedThumb")
fun SeekBar.setCustomThumb(customThumb: Drawable, customFocusedThumb: Drawable) {
    // The unfocused thumb is shown first, then swapped whenever focus changes; this replaces any
    // other focus listener on the seek bar.
    thumb = customThumb
    setOnFocusChangeListener { _, hasFocus ->
        thumb = if (hasFocus) customFocusedThumb else customThumb
    }
}
