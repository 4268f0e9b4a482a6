/*
 * Data binding adapters that let layout attributes drive a TextView's text, spans, compound
 * drawable, color, line spacing, password masking and strike-through. Each adapter turns resource
 * ids or flags into direct TextView calls and uses a zero id as "nothing to apply". The two
 * spannable adapters prefix the title with pairs of non-breaking spaces and put an
 * ExtendedImageSpan on the first character of each pair, so an icon sits before the title with a
 * gap.
 */
package com.dravivan.android.core.common.binding

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.PasswordTransformationMethod
import android.text.style.DynamicDrawableSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.databinding.BindingAdapter
import com.dravivan.android.core.common.extensions.getTintDrawable
import com.dravivan.android.core.common.text.buildRegexSpannedString
import com.dravivan.android.core.common.ui.ExtendedImageSpan
import androidx.core.content.ContextCompat as ContextColorCompat

/**
 * The first character carries the image span and the second stays a visible gap before the next
 * icon or the title.
 */
private const val doubleSpace = "\u00A0\u00A0"

@BindingAdapter("bold")
fun TextView.setBold(mainText: String, boldText: String) {
    // boldText is passed as the regex argument, so any regex-special characters in it are not
    // matched literally.
    val charSequence: CharSequence = buildRegexSpannedString(
        string = mainText,
        regexInString = boldText,
        span = StyleSpan(Typeface.BOLD)
    )
    text = charSequence
}

@BindingAdapter(
    value = ["darkModeEnabled", "darkModeColor"],
    requireAll = true
)
fun TextView.setDarkThemeColor(darkModeEnabled: Boolean, darkModeColor: Int) {
    // When disabled, nothing is reset, so the view keeps whatever color it already had.
    if (darkModeEnabled) setTextColor(darkModeColor)
}

@BindingAdapter(
    value = ["drawableStartRes", "drawableTintRes"],
    requireAll = false
)
fun TextView.setDrawableStartRes(
    @DrawableRes drawableStartRes: Int,
    @ColorRes tintColorRes: Int = 0
) {
    // A zero drawable id gives null, which clears any existing start drawable; a zero tint id uses
    // the drawable untinted.
    val drawable =
        if (drawableStartRes != 0) {
            // check tint color
            if (tintColorRes != 0)
                context.getTintDrawable(
                    drawableRes = drawableStartRes,
                    tintColor = ContextColorCompat.getColor(context, tintColorRes),
                ) else ContextColorCompat.getDrawable(context, drawableStartRes)
        } else null

    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

@BindingAdapter("lineSpacingRes")
fun TextView.setLineSpacingExtra(@DimenRes dimenRes: Int) {
    // Only the extra spacing changes; the current multiplier is passed back so it is kept.
    this.setLineSpacing(context.resources.getDimension(dimenRes), lineSpacingMultiplier)
}

/**
 * Set password type to EditText
 */
@BindingAdapter("isPasswordType")
fun TextView.setPasswordType(isPasswordType: Boolean) {
    // Null removes the masking, so the text is shown as typed.
    transformationMethod = if (isPasswordType) PasswordTransformationMethod.getInstance() else null
}

@BindingAdapter("textAppearance")
fun TextView.setTextAppearanceCompat(@StyleRes resId: Int) {
    setTextAppearance(resId)
}

/**
 * A binding to check if textRes is not null and set its value.
 *
 * @param textFromRes text that contains id resource or null
 * @param fallbackText fallback text if string resource is null
 */
@BindingAdapter(value = ["textFromRes", "textStringFallback"], requireAll = false)
fun TextView.setTextFromRes(textFromRes: Int?, fallbackText: String?) {
    // Priority is resource string, then fallback, then the current text; for example, both null
    // leaves the text unchanged.
    text =
        (if (textFromRes != null) context.getString(textFromRes) else null) ?: fallbackText
                ?: text
}

@BindingAdapter(
    value = ["imageStartRes", "iconTintColorRes", "spannableTitleWithStartRes", "imageSizeRes"],
    requireAll = false
)
fun TextView.setTextSpannableWithDrawableStartRes(
    @DrawableRes drawableStartRes: Int,
    @ColorRes tintColorRes: Int = 0,
    title: String,
    @DimenRes imageSizeRes: Int
) {
    var charSequence: CharSequence = title
    // Resolved before the drawable check, so imageSizeRes must be a valid dimension even when no
    // icon is shown.
    val imageSizeDimen = resources.getDimensionPixelSize(imageSizeRes)
    val drawable =
        if (drawableStartRes != 0) {
            // check tint color
            if (tintColorRes != 0)
                // The size is passed only on the tinted path; the untinted drawable comes straight
                // from ContextCompat.
                context.getTintDrawable(
                    drawableRes = drawableStartRes,
                    tintColor = ContextColorCompat.getColor(context, tintColorRes),
                    width = imageSizeDimen
                ) else ContextColorCompat.getDrawable(context, drawableStartRes)
        } else null

    if (drawable != null) {
        // For title "Hi" this builds two spaces plus "Hi" with the image over index 0 only.
        charSequence = SpannableStringBuilder()
            .append(doubleSpace).append(title)
        charSequence.setSpan(
            ExtendedImageSpan(
                drawable,
                ExtendedImageSpan.normalizeAlignment(DynamicDrawableSpan.ALIGN_CENTER)
            ),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    text = charSequence
}

@BindingAdapter(
    value = ["imagesStartRes", "iconsTintColorRes", "twoSpannableTitleWithStartRes", "imageSizeRes"],
    requireAll = false
)
fun TextView.setTextSpannableWithTwoDrawableStartRes(
    drawablesStartResOne: List<Int>?,
    tintColorsRes: List<Int>?,
    title: String,
    @DimenRes imageSizeRes: Int
) {

    val imageSizeDimen = resources.getDimensionPixelSize(imageSizeRes)
    // The first icon uses the first entries of both lists. The second icon is tinted only when the
    // tint list has a second non-zero entry; otherwise it is loaded untinted.
    val (drawable1, drawable2) =
        Pair(
            if (
                !drawablesStartResOne.isNullOrEmpty() &&
                drawablesStartResOne.first() != 0
            ) {
                // check tint color
                if (!tintColorsRes.isNullOrEmpty() && tintColorsRes.first() != 0)
                    context.getTintDrawable(
                        drawableRes = drawablesStartResOne.first(),
                        tintColor = ContextColorCompat.getColor(context, tintColorsRes.first()),
                        width = imageSizeDimen
                    )
                else ContextColorCompat.getDrawable(context, drawablesStartResOne.first())
            } else null,

            if (
                !drawablesStartResOne.isNullOrEmpty() && drawablesStartResOne.size > 1 &&
                drawablesStartResOne[1] != 0
            )
                if ((tintColorsRes?.size ?: 0) > 1)
                    if (tintColorsRes!![1] != 0) {
                        context.getTintDrawable(
                            drawableRes = drawablesStartResOne[1],
                            tintColor = ContextColorCompat.getColor(context, tintColorsRes[1]),
                            width = imageSizeDimen
                        )
                    } else ContextColorCompat.getDrawable(context, drawablesStartResOne[1])
                else ContextColorCompat.getDrawable(context, drawablesStartResOne[1])
            else null
        )

    // Without either icon the title is set as a plain string and no builder is made.
    if (drawable1 == null && drawable2 == null) {
        text = title
    } else {
        val charSequence = SpannableStringBuilder()

        if (drawable1 != null) {
            // append returns the same builder, so setSpan marks the pair just added, which starts
            // at 0.
            charSequence.append(doubleSpace)
                .setSpan(
                    ExtendedImageSpan(
                        drawable1,
                        ExtendedImageSpan.normalizeAlignment(DynamicDrawableSpan.ALIGN_CENTER)
                    ),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }

        if (drawable2 != null) {
            // The span indices follow the position of this pair: with both icons the text is four
            // spaces plus the title and this image covers index 2. Without the first icon it
            // covers index 0.
            charSequence.append(doubleSpace)
                .setSpan(
                    ExtendedImageSpan(
                        drawable2,
                        ExtendedImageSpan.normalizeAlignment(DynamicDrawableSpan.ALIGN_CENTER)
                    ),
                    if (drawable1 != null) 2 else 0,
                    if (drawable1 != null) 3 else 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }

        charSequence.append(title)
        text = charSequence
    }
}

@BindingAdapter("strikeThrough")
fun TextView.strikeThroughText(show: Boolean) {
    // The bitwise or and and-with-inverse change only the strike-through bit and keep the other
    // paint flags.
    paintFlags = if (show) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

@BindingAdapter("textColor")
fun TextView.textColor(colorHex: String) {
    // Color.parseColor throws IllegalArgumentException for a non-empty string it cannot parse. An
    // empty one only prints to standard output and keeps the current color.
    if (colorHex.isNotEmpty()) {
        setTextColor(
            Color.parseColor(colorHex)
        )
    } else {
        println("@BindingAdapter(\"textColor\") Received an empty colorHex value")
    }
}

@BindingAdapter("textColorRes")
fun TextView.textColorRes(@ColorRes colorRes: Int) {
    // A zero id is skipped, leaving the current color.
    if (colorRes != 0) setTextColor(ContextColorCompat.getColor(context, colorRes))
}
