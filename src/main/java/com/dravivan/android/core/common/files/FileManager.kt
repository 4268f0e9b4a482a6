package com.dravivan.android.core.common.files

import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.files.clean.CleanData
import com.dravivan.android.core.interfaces.Logger
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.ResponseBody
import retrofit2.Response
import okio.buffer
import okio.sink

const val KILOBYTE = 1024L
const val MEGABYTE = KILOBYTE * 1024L

private const val HS_IMAGE_FOLDER = "Headspace"
private const val SHAREABLE_FILE_NAME_FORMAT = "headspace_%s-%s_%s"

class FileManager(
    private val context: Application,
    private val getStorageDirectory: StorageDirectoryProvider,
    val cleanData: CleanData,
    private val logger: Logger
) {

    private fun getUsableSpace(): Long = getStorageDirectory()?.usableSpace ?: 0

    @Throws(IOException::class)
    fun readFileFromAssets(name: String): String =
        context.assets.open(name).bufferedReader().use { it.readText() }

    /**
     * Gets the uri of a shareable image file.
     * SDK 29 and above, saved images are stored in /DCIM/Headspace.
     * Under SDK 29, images are stored in /Pictures/Headspace.
     *
     * @param shareType - user-readable identifier of the image
     * @param shareableImageId - id of the image
     * @param response - the server response object
     */
    suspend fun getShareableUri(
        shareType: String,
        shareableImageId: String,
        response: Response<ResponseBody>
    ): Uri =
        if (BuildVersionValidator.isQOrAfter()) {
            getShareableFileUri(shareType, shareableImageId, response)
        } else {
            getShareableFileUriBeforeQ(shareType, shareableImageId, response)
        }

    /**
     * Generate a shareable file name given an identifier and imageId.
     *
     * @param identifier - user-readable identifier of the file
     * @param imageId - id of the file
     * @return the filename in the appropriate format based on the given params.
     */
    private fun generateShareableFileName(identifier: String, imageId: String): String =
        String.format(
            SHAREABLE_FILE_NAME_FORMAT,
            identifier,
            imageId,
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
        )

    private suspend fun getShareableFileUri(
        identifier: String,
        imageId: String,
        response: Response<ResponseBody>
    ): Uri = suspendCoroutine { continuation ->
        try {
            val fileName = generateShareableFileName(identifier, imageId)
            val relativePath = Environment.DIRECTORY_DCIM + "/" + HS_IMAGE_FOLDER
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            }

            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
            resolver.openOutputStream(uri).use { outputStream ->
                val source = response.body()?.source()
                val sink = outputStream?.let { it.sink().buffer() }
                source?.use { input ->
                    sink.use {
                        it?.writeAll(input)
                    }
                }
            }
            continuation.resume(uri)
        } catch (e: Exception) {
            logger.error(e)
            continuation.resumeWithException(e)
        }
    }

    private suspend fun getShareableFileUriBeforeQ(
        identifier: String,
        imageId: String,
        response: Response<ResponseBody>
    ): Uri {
        val file = suspendCoroutine<File> { continuation ->
            try {
                val fileName = generateShareableFileName(identifier, imageId)
                val directory = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    HS_IMAGE_FOLDER
                )
                directory.mkdirs()
                continuation.resume(File(directory, "$fileName.png"))
            } catch (e: Exception) {
                logger.error(e)
                continuation.resumeWithException(e)
            }
        }

        writeToFile(response, file)

        return FileProvider.getUriForFile(context, GenericFileProvider.getAuthority(context), file)
    }

    /**
     * Checks that more than [spaceNeeded] bytes are usable in the storage directory,
     * logging an error when they are not.
     */
    fun isDiskSpaceAvailable(spaceNeeded: Long): Boolean {
        val availableBytes = getUsableSpace()

        if (spaceNeeded >= availableBytes) {
            val neededMB = spaceNeeded / MEGABYTE
            val availableMB = availableBytes / MEGABYTE
            logger.error("Needed ${neededMB}MB but only ${availableMB}MB available to write to!")
            return false
        }
        return true
    }

    @Generated
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun writeToFile(
        response: Response<ResponseBody>,
        file: File
    ): File {
        return suspendCoroutine { continuation ->
            try {
                val source = response.body()?.source()
                val sink = file.sink().buffer()
                source?.use { input ->
                    sink.use { output ->
                        output.writeAll(input)
                    }
                }
                continuation.resume(file)
            } catch (e: Exception) {
                logger.error(e)
                continuation.resumeWithException(e)
            }
        }
    }

    @Generated
    @Throws(IOException::class)
    fun writeToFile(text: String, file: File) {
        file.outputStream().use {
            it.write(text.toByteArray())
        }
    }

    /**
     * Gets a file from the storage directory.
     *
     * @param fileName The filename to access.
     */
    fun getFile(fileName: String): File = File(getStorageDirectory(), fileName)
}
