package com.dravivan.android.mode.modules.newmemberonboarding.ui.blur

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * The blurred picture of a view that [Blurry] lays over it, written from its one call (no file holds
 * it): the view drawn at 1/sampling of the factor's size, covered with the factor's colour, then
 * box-blurred across the factor's radius, one horizontal and one vertical pass.
 */
object Blur {
    fun of(view: View, factor: BlurFactor): Bitmap {
        val sampling = factor.sampling.coerceAtLeast(1)
        val width = (factor.width / sampling).coerceAtLeast(1)
        val height = (factor.height / sampling).coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            scale(1f / sampling, 1f / sampling)
            view.draw(this)
            drawColor(factor.color)
        }
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        boxBlur(pixels, width, height, factor.radius, 1, width)
        boxBlur(pixels, height, width, factor.radius, width, 1)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /** Averages each channel over 2 * radius + 1 pixels along lines of [length] pixels [step] apart. */
    private fun boxBlur(pixels: IntArray, length: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
        if (radius < 1) return
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[l * lineStep + i * step]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (j in maxOf(0, i - radius)..minOf(length - 1, i + radius)) {
                    val c = line[j]
                    a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                }
                pixels[l * lineStep + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }
}
