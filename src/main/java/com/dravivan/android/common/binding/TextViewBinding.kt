/*
 * Data binding adapters for TextView covering colors, strike-through, resource text, text
 * appearance, line spacing, password masking and start icons. The two spannable adapters put
 * non-breaking-space placeholders in front of the title and attach an ExtendedImageSpan to each
 * placeholder's first character, so icons render inline with the text. Drawables are loaded tinted
 * through getTintDrawable or plain through ContextCompat, and a resource ID of 0 means no image or
 * no tint.
 */
package com.dravivan.android.common.binding

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.widget.TextView

import com.dravivan.android.core.common.extensions.getTintDrawable
import com.dravivan.android.core.common.text.buildRegexSpannedString
import com.dravivan.android.core.common.ui.ExtendedImageSpan
import com.calretix.android.logger.Logger

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("app:textColor")
fun TextView.textColor(colorHex: String) {
    // An empty string is only logged; a non-empty string that parseColor cannot read throws
    // IllegalArgumentException.
    if (colorHex.isNotEmpty()) {
        setTextColor(Color.parseColor(colorHex))
    } else {
        Logger.logError("@BindingAdapter(\"textColor\") Received an empty colorHex value")
    }
}

@BindingAdapter("strikeThrough")
fun TextView.strikeThroughText(strikeThrough: Boolean) {
    // Only the strike-through bit is toggled, so other paint flags such as underline survive.
    paintFlags = if (strikeThrough) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

@BindingAdapter(value = ["textFromRes", "textFallback"], requireAll = false)
fun TextView.setTextFromRes(textFromRes: Int?, fallbackText: String?) {
    // A resource ID wins, then fallbackText, and with neither the current text is kept; with
    // requireAll = false an unset attribute arrives as null.
    text = textFromRes?.let { context.getString(it) } ?: fallbackText ?: text
}

@BindingAdapter("textColorRes")
fun TextView.textColorRes(@ColorRes colorRes: Int) {
    // 0 is not a valid resource ID, so a cleared binding keeps the current color.
    if (colorRes != 0) {
        setTextColor(ContextCompat.getColor(context, colorRes))
    }
}

@BindingAdapter("app:textAppearanceCompat")
fun TextView.setTextAppearanceCompat(@StyleRes appearance: Int) {
    TextViewCompat.setTextAppearance(this, appearance)
}

@BindingAdapter("drawableStartRes", "tintResColor", requireAll = false)
fun TextView.setDrawableStartRes(@DrawableRes res: Int, @ColorRes tint: Int = 0) {
    // res 0 removes the start drawable and tint 0 loads it untinted; end, top and bottom drawables
    // are always cleared.
    val drawable = when {
        res == 0 -> null
        tint != 0 -> context.getTintDrawable(res, ContextCompat.getColor(context, tint))
        else -> ContextCompat.getDrawable(context, res)
    }
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

@BindingAdapter("boldTextAndMainText")
fun TextView.setBold(mainText: String, boldText: String) {
    text = buildRegexSpannedString(mainText, boldText, StyleSpan(Typeface.BOLD))
}

@BindingAdapter("isDarkText", "darkTextColor")
fun TextView.setDarkThemeColor(isDark: Boolean, @ColorInt darkColor: Int) {
    // false does not restore a previous color; the text keeps whatever color it already has.
    if (isDark) {
        setTextColor(darkColor)
    }
}

@BindingAdapter(
    "drawableStartRes", "tintResColor", "textTitle", "imagesSize",
    requireAll = false
)
fun TextView.setTextSpannableWithDrawableStartRes(
    @DrawableRes drawableRes: Int,
    @ColorRes imageTint: Int = 0,
    title: String,
    @DimenRes imageSize: Int
) {
    // imagesSize must name a real dimension because it is read before any image check; the size is
    // applied only on the tinted path.
    val dimensionImage = resources.getDimensionPixelSize(imageSize)
    val drawable = when {
        drawableRes == 0 -> null
        imageTint != 0 -> context.getTintDrawable(drawableRes, ContextCompat.getColor(context, imageTint), dimensionImage)
        else -> ContextCompat.getDrawable(context, drawableRes)
    }

    if (drawable != null) {
        // Text is two non-breaking spaces then the title. The span runs from 0 to
        // doubleSpace.length - 1 = 1, so the icon replaces only the first space and the second
        // remains as a gap.
        val spannable = SpannableStringBuilder().append(doubleSpace).append(title)
        spannable.setSpan(
            ExtendedImageSpan(drawable, ExtendedImageSpan.normalizeAlignment(ImageSpan.ALIGN_CENTER)),
            0, doubleSpace.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = spannable
    } else {
        // Without an image the title is shown with no leading spaces.
        text = title
    }
}

@BindingAdapter(
    "textSpannableWithTwoDrawableStartRes", "tintResColors", "textTitle", "imagesSize",
    requireAll = false
)
fun TextView.setTextSpannableWithTwoDrawableStartRes(
    @DrawableRes drawableRes: List<Int>?,
    @ColorRes imageTint: List<Int>?,
    title: String,
    @DimenRes imageSize: Int
) {
    val dimensionImage = resources.getDimensionPixelSize(imageSize)

    // A missing or empty tint list leaves the first image untinted.
    val drawableFirst = if (drawableRes.isNullOrEmpty() || drawableRes.first() == 0) {
        null
    } else {
        if (!imageTint.isNullOrEmpty() && imageTint.first() != 0) {
            context.getTintDrawable(drawableRes.first(), ContextCompat.getColor(context, imageTint.first()), dimensionImage)
        } else {
            ContextCompat.getDrawable(context, drawableRes.first())
        }
    }

    // A list with one ID yields only the first image; the second needs at least two entries and a
    // nonzero second ID.
    val drawableSecond = if (drawableRes.isNullOrEmpty() || drawableRes.size <= 1 || drawableRes[1] == 0) {
        null
    } else {
        // The tint list may be shorter than the image list; with fewer than two tints or a 0
        // second tint, the second image loads untinted.
        if ((imageTint?.size ?: 0) > 1 && imageTint!![1] != 0) {
            context.getTintDrawable(drawableRes[1], ContextCompat.getColor(context, imageTint[1]), dimensionImage)
        } else {
            ContextCompat.getDrawable(context, drawableRes[1])
        }
    }

    if (drawableFirst == null && drawableSecond == null) {
        text = title
    } else {
        val spannable = SpannableStringBuilder()
        if (drawableFirst != null) {
            // append returns the builder, so the first icon spans index 0 until 1.
            spannable.append(doubleSpace).setSpan(
                ExtendedImageSpan(drawableFirst, ExtendedImageSpan.normalizeAlignment(ImageSpan.ALIGN_CENTER)),
                0, doubleSpace.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (drawableSecond != null) {
            // With a first icon the text is four spaces and this span covers 2 until 3; alone it
            // covers 0 until 1. One space follows each icon.
            spannable.append(doubleSpace).setSpan(
                ExtendedImageSpan(drawableSecond, ExtendedImageSpan.normalizeAlignment(ImageSpan.ALIGN_CENTER)),
                if (drawableFirst != null) { doubleSpace.length } else { 0 },
                if (drawableFirst != null) { 3 } else { 1 },
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The title lands after the placeholders, starting at index 4 with two icons or 2 with
        // one.
        text = spannable.append(title)
    }
}

@BindingAdapter("passwordType")
fun TextView.setPasswordType(enablePasswordTransformation: Boolean) {
    // null removes the transformation, so the text shows as typed.
    transformationMethod = if (enablePasswordTransformation) PasswordTransformationMethod.getInstance() else null
}

@BindingAdapter("lineSpacingExtra")
fun TextView.setLineSpacingExtra(@DimenRes lineSpacingExtraDim: Int) {
    // Only the extra spacing changes; the current multiplier is passed back as it is.
    setLineSpacing(context.resources.getDimension(lineSpacingExtraDim), lineSpacingMultiplier)
}

/**
 * The first character carries an icon span and the second stays as visible spacing before the next
 * icon or the title.
 */
private const val doubleSpace = "\u00A0\u00A0"
