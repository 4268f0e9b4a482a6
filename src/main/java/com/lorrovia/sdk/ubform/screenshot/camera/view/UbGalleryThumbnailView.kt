/*
 * Shows the newest row of the device's external image store as a round thumbnail, or a
 * photo-library icon when none can be read. loadLastCameraImage takes the path from
 * getLastCameraImagePath, decodes the file, crops it to a square, applies EXIF orientation and
 * wraps the result in a circular drawable.
 */
package com.lorrovia.sdk.ubform.screenshot.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dravivan.android.R
import com.lorrovia.sdk.ubform.R.layout
import unnamed.CircleBitmapDrawable
import unnamed.FileExifHelper

internal class UbGalleryThumbnailView : AppCompatImageView {

    //Get File Path
    private fun getLastCameraImagePath(): String? {
        // No selection or sort order is given, so the chosen row is the last one in whatever order
        // the provider returns; a null cursor yields null.
        val cursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.ImageColumns.DATA),
                null,
                null,
                null
        ) ?: return null

        // use closes the cursor on every path, including the empty case.
        return cursor.use {
            when {
                cursor.count == 0 -> {
                    null
                }
                else -> {
                    // Get the path
                    val column_index_data = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    cursor.moveToLast()
                    cursor.getString(column_index_data)
                }
            }
        }
    }

    fun loadLastCameraImage() {
        val imagePath = getLastCameraImagePath()

        if (imagePath != null) {
            val pixelSize = context.resources.getDimensionPixelSize(R.dimen.ub_gallery_preview_size)

            // A file that cannot be decoded falls back to the same icon used when no path is
            // found.
            val source = BitmapFactory.decodeFile(imagePath) ?: return setImageResource(R.drawable.ub_ic_photo_library)
            // extractThumbnail scales and center-crops the image to a square of pixelSize.
            val thumbnail = ThumbnailUtils.extractThumbnail(source, pixelSize, pixelSize)
            val fileExifHelper = FileExifHelper(imagePath)
            val matrix = layout.exifOrientationMatrix(fileExifHelper)
            // The EXIF matrix is applied with filtering to produce the bitmap that is drawn.
            val destination = Bitmap.createBitmap(thumbnail, 0, 0, thumbnail.width, thumbnail.height, matrix, true)

            val drawable = CircleBitmapDrawable(context.resources, destination)
            drawable.isCircular = true
            drawable.applyGravity = true
            // This is half the shorter side, so a 120x120 thumbnail gets a radius of 60.
            drawable.cornerRadius = Math.min(drawable.bitmapWidth, drawable.bitmapHeight) / 2
            drawable.paint.shader = drawable.shader
            drawable.invalidateSelf()
            setImageDrawable(drawable)

            // Only the full-size decode is recycled, and only when the drawable does not use it.
            if (source !== destination) source.recycle()
        }
        else{
            setImageResource(R.drawable.ub_ic_photo_library)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // FIT_XY stretches the drawable to the view's bounds.
        scaleType = ScaleType.FIT_XY
    }
}
