/*
 * Context, Number and String helpers for resources. They report animations as enabled only when
 * all three global animation scales are non-zero, with a missing setting counting as 1. They also
 * resolve colors, read a styled dimension, build rounded solid-color shapes, tint drawables and
 * parse color strings with a fallback.
 */
package com.dravivan.android.core.common.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.dravivan.android.core.common.R

/**
 * Gets Animations enabled according to System Settings.
 *
 * @return an indicator that Animations are Enable or Disable.
 */
val Context.animationsEnabled
	get() = listOf(
		Settings.Global.ANIMATOR_DURATION_SCALE,
		Settings.Global.TRANSITION_ANIMATION_SCALE,
		Settings.Global.WINDOW_ANIMATION_SCALE
	).all { Settings.Global.getFloat(contentResolver, it, 1f) != 0f }

fun Context.getColorCompat(color: Int) = ContextCompat.getColor(this, color)

fun Context.getLandscapeModeMaxWidth(defaultValue: Int) = obtainStyledAttributes(
	R.style.Container_Style,
	R.styleable.Container
).run {
	// index of the landscape max width attribute in the styleable array
	getLayoutDimension(7, defaultValue).also {
		// The TypedArray is recycled only after the dimension has been read, and also still
		// returns the value that was read.
		recycle()
	}
}

/**
 * Lets a radius written as a number call the top-level builder. JvmName avoids a JVM signature
 * clash, because both functions compile to the same static parameters.
 */
@JvmName("getRoundedTintDrawableOf")
fun Number.getRoundedTintDrawable(color: Int = Color.TRANSPARENT) = getRoundedTintDrawable(this, color)

fun getRoundedTintDrawable(
	radius: Number,
	color: Int = Color.TRANSPARENT
): Drawable {
	val shape = GradientDrawable()
	shape.cornerRadius = radius.toFloat()
	shape.setColor(color)

	return shape
}

fun Context.getTintDrawable(drawableRes: Int, tintColor: Int, width: Int = 0): Drawable {
	val wrappedDrawable = getWrapDrawable(drawableRes)
	// mutate keeps the tint from leaking into other drawables loaded from the same resource, which
	// share constant state.
	DrawableCompat.setTint(wrappedDrawable.mutate(), tintColor)

	if (width > 0) {
		wrappedDrawable.setBounds(0, 0, width, width)
	}

	return wrappedDrawable
}

@SuppressLint("UseCompatLoadingForDrawables")
private fun Context.getWrapDrawable(imageRes: Int): Drawable {
	val resource = ContextCompat.getDrawable(this, imageRes)
	return resource ?: resources.getDrawable(imageRes)
}

/**
 * Any parse failure, such as an unknown name or a malformed hex string, yields defaultColor.
 */
fun String.parseColor(defaultColor: Int = Color.TRANSPARENT) = try {
	Color.parseColor(this)
} catch (e: Exception) {
	defaultColor
}
