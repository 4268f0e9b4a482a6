// Stand-in for the annotation engine's paint and page file helpers (served nowhere): paints built
// from their arguments; page images are PNG files in a directory, copied to the gallery on save.
package com.belrozo.annotate

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.Typeface
import android.provider.MediaStore
import android.text.TextPaint
import java.io.File

object AnnoUtil {
    @JvmField val ANNO_NAME_TAG_BG_COLOR: Int = Color.argb(255, 144, 144, 150)
    @JvmField val ANNO_CURSOR_VIEW_TEXT_COLOR: Int = Color.BLACK

    /** A paint of [style], [strokeWidth], [color] and [alpha]; [dashed] 1 applies [effect]. */
    @JvmStatic
    fun getPaint(effect: PathEffect?, style: Paint.Style, strokeWidth: Float, color: Int, alpha: Int,
                 antiAlias: Int, dither: Int, dashed: Int): Paint = Paint().apply {
        this.style = style
        this.strokeWidth = strokeWidth
        this.color = color
        this.alpha = alpha
        isAntiAlias = antiAlias == 1
        isDither = dither == 1
        if (dashed == 1) pathEffect = effect
    }

    @JvmStatic
    fun getTextPaint(color: Int, textSize: Float, antiAlias: Boolean, bold: Boolean, italic: Boolean,
                     underline: Boolean): TextPaint = TextPaint().apply {
        this.color = color
        this.textSize = textSize
        isAntiAlias = antiAlias
        typeface = Typeface.create(Typeface.DEFAULT, (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0))
        isUnderlineText = underline
    }

    @JvmStatic
    fun isBitmapValid(bitmap: Bitmap?): Boolean = bitmap != null && !bitmap.isRecycled

    @JvmStatic
    fun saveBitmapToFile(dir: String, name: String, bitmap: Bitmap): Boolean =
        runCatching { File(dir, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }.getOrDefault(false)

    /** Deletes the page images (PNG files) in [dir]. */
    @JvmStatic
    fun delWhiteboardTmp(dir: String) {
        File(dir).listFiles { f -> f.isFile && f.name.endsWith(".png") }?.forEach { it.delete() }
    }

    @JvmStatic
    fun deleteFile(name: String, context: Context, dir: String): Boolean = File(dir, name).delete()

    /** Copies each page's image to the gallery; false when there is none or one fails. */
    @JvmStatic
    fun saveCacheToAlbum(context: Context, dir: String, pages: List<String>): Boolean {
        if (pages.isEmpty()) return false
        return pages.all { page ->
            val file = File(dir, "$page.png")
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            file.isFile && runCatching {
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@runCatching false
                context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } } != null
            }.getOrDefault(false)
        }
    }
}
