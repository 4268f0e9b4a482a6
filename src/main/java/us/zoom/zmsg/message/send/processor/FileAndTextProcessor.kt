package us.zoom.zmsg.message.send.processor

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.belrozo.cmmlib.AppUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.proguard.BuzzCallbacks
import us.zoom.proguard.Buzz
import us.zoom.proguard.ControllableBuzz
import us.zoom.proguard.FileCopyUtils
import us.zoom.proguard.FileInfo
import us.zoom.proguard.FileItem
import us.zoom.proguard.FilePathUtils
import us.zoom.proguard.ImageCompressUtils
import us.zoom.proguard.ImageCompressor
import us.zoom.proguard.ImageMimeUtils
import us.zoom.proguard.Interceptor
import us.zoom.proguard.InterceptResult
import us.zoom.proguard.MessageEmitter
import us.zoom.proguard.SendRequest
import us.zoom.proguard.StringUtil
import us.zoom.proguard.ZmLog

/**
 * @Description: 预处理待发送消息中的文件、视频和图片。
 */
class FileAndTextProcessor(val emitter: MessageEmitter) : Interceptor {

    companion object {
        const val NONE_TYPE = 0

        private const val TAG = "FileAndTextProcessor"
    }

    /**
     * Reads the request from the emitter, not from the chain, so the emitter must already hold the
     * request being sent.
     */
    override fun intercept(chain: Interceptor.Chain): InterceptResult {
        val request = emitter.request
        val mainHandler = Handler(Looper.getMainLooper())
        // On the main thread the handler's own result is returned: code 2 when the work started,
        // or 14 when the activity is gone.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return handleFilesAndImages(chain, request.supportsVideoClip)
        } else {
            // 非主线程时切换到主线程处理
            val msg = Message.obtain(mainHandler) {
                handleFilesAndImages(chain, request.supportsVideoClip)
            }
            mainHandler.sendMessage(msg)
            // From a background thread the caller gets code 2 at once, even if
            // handleFilesAndImages later fails with code 14 on the main thread.
            return InterceptResult(request.key, code = 2, tag = request.tag)
        }
    }

    /**
     * Called on the main thread once preprocessing has finished, with the request whose media
     * lists now point at the local copies.
     */
    override fun proceed(
        chain: Interceptor.Chain,
        newRequest: SendRequest
    ): InterceptResult {
        emitter.submit(newRequest)
        val result = emitter.dispatch(chain.buzz)
        // The copy passed down the chain has its files, images, videos and attachments replaced by
        // empty lists, so later interceptors do not send those media a second time.
        val re = newRequest.copy(
            files = ArrayList(),
            images = ArrayList(),
            videos = ArrayList(),
            attachments = ArrayList()
        )
        // The dispatch result is reported before the stripped request continues, so the report
        // reflects the media send rather than the rest of the chain.
        chain.report(result)

        return chain.proceed(re)
    }

    /**
     * 处理图片和视频文件相关内容。
     */
    private fun handleFilesAndImages(
        chain: Interceptor.Chain,
        supportsVideoClip: Boolean,
    ): InterceptResult {
        val request = emitter.request

        val files: List<FileItem> = request.files
        val videos: List<FileItem> = request.videos
        val images: List<FileItem> = request.images
        val activity: FragmentActivity = request.activity
        val dataPath: String = request.sessionDataPath
        val reqSize: Int = request.maxImageFileSize

        val mainHandler = Handler(Looper.getMainLooper())
        val buzz: Buzz = chain.buzz
        // The buzz is captured before reset and is used later by the posted message, so the
        // callbacks dispatched at the end belong to this request.
        chain.buzz.reset()

        // Both checks must pass; a finishing or destroyed activity fails the chain at once,
        // because its lifecycleScope would cancel the work anyway.
        if ((activity.isFinishing.not() && activity.isDestroyed.not())) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                // If copying and compressing take over 8 seconds, the block is cancelled and the
                // chain is failed on the main thread, so proceed is never called for this request.
                withTimeoutOrNull(8 * 1000L) {
                    runInterruptible {
                    val newFiles = copyFiles(activity, dataPath, files)
                    val sessionId = request.key
                    // Only requests of type 6 get FileInfo on each copied video. If buildFileInfo
                    // returns null, that null is still assigned to the item.
                    val newVideos = if (request.type == 6) {
                        copyFiles(activity, dataPath, videos).map { item ->
                            item.fileInfo = buildFileInfo(
                                sessionId,
                                item.path,
                                item.name,
                                item.size,
                                supportsVideoClip
                            )
                            item
                        }.toList()
                    } else {
                        copyFiles(activity, dataPath, videos)
                    }
                    // The images list goes through compressImages, not copyFiles, so it may hold
                    // videos and GIFs from content URIs, which are copied rather than compressed.
                    val newImages = compressImages(activity, dataPath, images, reqSize)

                    // The new request is built inside the main-thread message so that callbacks
                    // and proceed never run on the IO dispatcher.
                    val message = Message.obtain(mainHandler) {
                        val newRequest: SendRequest = request.copy(
                            files = newFiles,
                            images = newImages,
                            videos = newVideos
                        )
                        // A buzz that is not a ControllableBuzz falls back to BuzzCallbacks.NONE,
                        // so dispatch is still called on it without a type check.
                        val callbacks: BuzzCallbacks = (buzz as? ControllableBuzz)?.callbacks ?: BuzzCallbacks.NONE
                        callbacks.dispatch(buzz)
                        proceed(chain, newRequest)
                    }
                    mainHandler.sendMessage(
                        message.also {
                            // Marking the message asynchronous lets it pass main-looper sync
                            // barriers instead of waiting behind them.
                            it.isAsynchronous = true
                        }
                    )
                    }
                } ?: mainHandler.post {
                    // Reached only when withTimeoutOrNull returns null, that is on timeout. A
                    // completed block yields sendMessage's Boolean, which is never null.
                    ZmLog.error(TAG, "[handleFilesAndImages]timeout, and canceled.")
                    chain.fail(14, RuntimeException("$TAG handles with files and images failed(timeout, and canceled)."))
                }
            }
        } else {
            // The failure is reported to the chain and also returned with the same code 14.
            chain.fail(
                14,
                RuntimeException("$TAG handles with files and images failed(context's lifecycle has been ended up).")
            )
            return InterceptResult(
                request.key,
                code = 14,
                tag = request.tag
            )
        }
        // Code 2 means the work is pending; the real outcome is reported later through
        // chain.report, or through chain.fail on a timeout.
        return InterceptResult(request.key, code = 2, tag = request.tag)
    }

    /**
     * Receives the session data path as sesId. Order is kept among the items that survive; empty
     * paths are skipped.
     */
    private fun copyFiles(
        context: Context,
        sesId: String,
        list: List<FileItem>
    ): List<FileItem> {
        val result = ArrayList<FileItem>()
        for (item in list) {
            val path = item.path
            if (StringUtil.isNullOrEmpty(path)) {
                continue
            }
            if (path!!.startsWith("content://")) {
                val uri = Uri.parse(path)
                val fileInfo = ZmMimeTypeUtils.getFileInfoFromUri(context, uri)
                // When no file info can be read from the URI, the item is dropped without a log
                // entry.
                if (fileInfo != null) {
                    var target = FilePathUtils.generateNonexistentFile(
                        context,
                        sesId,
                        fileInfo.displayName,
                        fileInfo.ext
                    )
                    if (FileCopyUtils.copyFileFromUri(context, uri, target)) {
                        // The replacement item keeps only the new path, title and subtitle of the
                        // original.
                        result.add(FileItem(target, item.title, item.subtitle))
                    } else {
                        ZmLog.error("MMChatInputFragment", "[copyFileFromUri] file copyFileFromUri failed!")
                    }
                }
            } else {
                result.add(item)
            }
        }
        return result
    }

    /**
     * Takes the same session data path as copyFiles. Each item is either copied or compressed to
     * reqSize, or it is dropped after a failure.
     */
    private fun compressImages(
        context: Context,
        sesId: String,
        list: List<FileItem>,
        reqSize: Int
    ): List<FileItem> {
        val result = ArrayList<FileItem>()
        for (item in list) {
            val path = item.path
            if (StringUtil.isNullOrEmpty(path)) {
                continue
            }
            if (path!!.startsWith("content://")) {
                val uri = Uri.parse(path)
                val mimeType = FilePathUtils.getMimeType(context, uri)
                // Content videos are copied unchanged. If the copy fails, the item is dropped
                // without logging.
                if (!StringUtil.isNullOrEmpty(mimeType) && mimeType!!.startsWith("video/")) {
                    val destPath = FilePathUtils.generateFilePath(context, uri, sesId)
                    if (FilePathUtils.copyFromUri(context, uri, destPath)) {
                        result.add(FileItem(destPath, item.title, item.subtitle))
                    }
                } else if (!StringUtil.isNullOrEmpty(mimeType) && "image/gif" == mimeType) {
                    val destPath = AppUtil.createTempFile("pic", sesId, "gif")
                    if (FilePathUtils.copyFromUri(context, uri, destPath)) {
                        result.add(FileItem(destPath, item.title, item.subtitle))
                    } else {
                        ZmLog.error(
                            "MMChatInputFragment",
                            "[copyAndCompressImagsFromUri] gif copyFileFromUri failed!"
                        )
                    }
                } else {
                    val target = ImageCompressUtils.compressImageFromUri(context, uri, "pic", sesId, reqSize)

                    if (target != null) {
                        result.add(FileItem(target, item.title, item.subtitle))
                    } else {
                        ZmLog.error(
                            "MMChatInputFragment",
                            "[copyAndCompressImagsFromUri] compressImageFromUri failed!"
                        )
                    }
                }
            } else {
                val mime = ImageMimeUtils.getImageMimeType(path)
                // The giphy check comes before the MIME check, so a local path containing giphy is
                // passed through even when it is a GIF.
                if (path.contains("giphy")) {
                    result.add(item)
                } else if ("image/gif" == mime) {
                    val gifPath = AppUtil.createTempFile("pic", sesId, "gif")
                    if (FileCopyUtils.copyFile(path, gifPath)) {
                        result.add(FileItem(gifPath, item.title, item.subtitle))
                    } else {
                        ZmLog.error("MMChatInputFragment", "[copyAndCompressImagsFromUri] copyFile failed!")
                    }
                } else {
                    // Only a PNG keeps the png extension; every other non-GIF image gets a jpg
                    // temp file, e.g. a WebP path yields a .jpg target.
                    val compressedImagePath = AppUtil.createTempFile(
                        "pic",
                        sesId,
                        if (("image/png" == mime)) "png" else "jpg"
                    )
                    val res = ImageMimeUtils.compressImage(path, compressedImagePath, reqSize)
                    if(res){
                        result.add(FileItem(compressedImagePath, item.title, item.subtitle))
                    }else {
                        ZmLog.error("MMChatInputFragment", "preprocessImages, compressImage failed!")
                    }
                }
            }
        }
        return result
    }

    /**
     * Builds the FileInfo for a copied video, renaming the file to its display name first. It
     * returns null if any input is missing, or if the size is at least Int.MAX_VALUE.
     */
    private fun buildFileInfo(
        sesId: String?,
        path: String?,
        fileName: String?,
        fileSize: Long,
        supportThumbnail: Boolean,
    ): FileInfo? {
        val context = ZmBaseApplication.getAppContext()
        if (StringUtil.isNullOrEmpty(sesId) || StringUtil.isNullOrEmpty(path) || fileSize >= Int.MAX_VALUE || context == null) {
            return null
        }

        val file = File(path!!)
        if (StringUtil.isNullOrEmpty(fileName) || !file.exists() || !file.isFile) {
            return null
        }

        // The rename happens before the thumbnail step, so the MIME lookup and the returned
        // FileInfo use the renamed path.
        val filePath = resolveConflictingPath(path, fileName)

        var thumbPath = ""
        var thumbWidth = 0
        var thumbHeight = 0

        if (supportThumbnail) {
            val mediaInfo = ZmMimeTypeUtils.getMimeTypeInfo(filePath)
            if (mediaInfo != null && !StringUtil.isNullOrEmpty(mediaInfo.mimeType)) {
                val type = mediaInfo.mimeType
                // A thumbnail is tried only for video MIME types of at most 30 * 1024 * 1024 =
                // 31,457,280 bytes. Larger videos keep an empty thumbPath and 0 by 0 dimensions.
                if (type!!.startsWith("video/") && File(filePath).length() <= 30 * 1024 * 1024) {
                    thumbPath = FilePathUtils.createTempFile(context, "preview", null, "jpg")
                    val ret = ImageCompressor.compress(filePath, thumbPath, 420, 320, 80)
                    if (ret) {
                        val options = BitmapFactory.Options()
                        // With inJustDecodeBounds set, decodeFile only fills outWidth and
                        // outHeight and allocates no bitmap. If compress failed, thumbPath keeps
                        // the temp path while both sizes stay 0.
                        options.inJustDecodeBounds = true
                        options.inSampleSize = 1
                        BitmapFactory.decodeFile(thumbPath, options)
                        thumbWidth = options.outWidth
                        thumbHeight = options.outHeight
                    }
                }
            }
        }

        val realFileName = fileName ?: file.name
        return FileInfo(
            filePath, realFileName, fileSize,
            thumbPath, thumbWidth, thumbHeight, true
        )
    }

    /**
     * 文件名与显示名不同时按显示名重命名，重名时追加序号。
     */
    private fun resolveConflictingPath(path: String, displayName: String?): String {
        val src = File(path)
        if (StringUtil.isNullOrEmpty(displayName) || !src.exists() || !src.isFile) {
            return path
        }

        var file = src
        val fileName = src.name
        // When the two names already match, the file is not touched and the original path is
        // returned.
        if (!StringUtil.isSameFileName(displayName, fileName)) {
            file = File(file.parentFile, displayName!!)
            var index = 2
            if (file.exists()) {
                val parentFile = file.parentFile
                val name = file.name
                // The split is made at the first dot, so "clip.v2.mp4" gives prefix "clip" and
                // extension ".v2.mp4". Candidates then run as "clip(2).v2.mp4", "clip(3).v2.mp4",
                // and so on.
                val plocation: Int = name.indexOf(".")
                val extension: String
                val prefix: String = if (plocation >= 0) {
                    extension = name.substring(plocation)
                    name.substring(0, plocation)
                } else {
                    extension = ""
                    name
                }

                // The loop stops at the first index whose name does not exist yet.
                while (true) {
                    val fileName = String.format("%s(%d)%s", prefix, index, extension)
                    file = File(parentFile, fileName)
                    if (!file.exists()) {
                        break
                    }
                    ++index
                }
            }
            // The returned path is the target that was chosen, whether it is the plain display
            // name or a numbered variant.
            src.renameTo(file)
            return file.absolutePath
        }

        return path
    }
}
