/*
 * Collects device, media, text and Bundle helpers in the companion of an abstract class whose
 * subclasses implement three shape-animation members and may override empty authentication
 * callbacks. Video player views are added to and removed from VideoPlayerRegistry.viewMap, which
 * registerView and unregisterView share. The su-path, root-file, system-property, emulator and
 * probe checks all feed isDeviceCompromised, which weighs them per device brand. Other helpers
 * read ID3 headers and seek tables from byte input, store and read session tokens in Bundles,
 * derive split APK names, map audio outputs and build a path-based translation animator for a
 * leanback transition.
 */
package app.util

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Path
import android.media.AudioDeviceInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.transition.TransitionValues
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.leanback.transition.FadeAndShortSlide
import androidx.versionedparcelable.ParcelImpl

import coil3.network.g_2

import com.dravivan.android.R
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.material.shape.B

import io.flutter.plugin.common.BinaryMessenger

import java.io.BufferedReader
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale

import kotlin.collections.Grouping
import kotlin.collections.I
import kotlin.reflect.jvm.internal.N
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.w_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a_2
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

import app.di.ServiceLocator
import app.serial.DataSerializer
import app.log.AppLog
import app.concurrent.ExtractorInput
import app.concurrent.SeekTable
import app.work.bridge.TaskDispatcher
import app.io.ParsableByteArray
import app.metadata.Id3Decoder
import app.text.StringIndexUtils
import audio.AudioDevice
import biometric.AuthenticationResult
import bytes.Buffer
import checks.ArgumentChecks
import reflect.types.MutableProperty
import security.SystemProbe
import semver.SemanticVersion
import videoplayer.VideoPlayerRegistry
import videoplayer.VideoPlayerView

/**
 * Subclasses must implement the three abstract members; the three authentication callbacks are
 * optional overrides.
 */
abstract class AppUtils {

    abstract fun getCurrentValue(view: Any): Float

    abstract fun setAnimatedValue(shape: Any, factor: Float)

    abstract fun applyShape(shape: B, targetValue: Float, exported: Float)

    /**
     * Each callback is empty by default, so a subclass overrides only the outcomes it handles.
     */
    open fun onAuthenticationSucceeded(result: AuthenticationResult) {
    }

    open fun onAuthenticationError(
        errorCode: Int,
        errString: CharSequence,
    ) {
    }

    open fun onAuthenticationFailed() {
    }

    companion object {
        /**
         * Views are keyed by messenger and then by viewId. getOrPut creates the inner map for a
         * messenger's first view, and registering the same id again replaces the earlier view.
         */
        fun registerView(
            messenger: BinaryMessenger,
            view: VideoPlayerView,
            viewId: Long,
        ) {
            val message = "Registering view with id: $viewId"
            if (AppLog.enabled) {
                Log.d("NativeVideoPlayerPlugin", message)
            }
            VideoPlayerRegistry
                .viewMap
                .getOrPut(messenger) { mutableMapOf() }[viewId] = view
        }

        /**
         * getFontMetricsInt(null) gives the font's natural line height, and the difference is
         * added as extra spacing with multiplier 1. For example, a natural 19 and a target of 24
         * add 5, while a target of 16 adds -3. Equal values leave the spacing untouched.
         */
        fun applyLineSpacing(binding: TextView, startOffset: Int) {
            ArgumentChecks.requireNonNegative(startOffset)

            val fontMetricsInt = binding.paint.getFontMetricsInt(null)
            if (startOffset != fontMetricsInt) {
                val targetSpacingAdd = (startOffset - fontMetricsInt).toFloat()
                binding.setLineSpacing(targetSpacingAdd, 1f)
            }
        }

        /**
         * Walks consecutive ID3 tags at the start of the input and decodes only the first one. It
         * then skips all of them, so the input ends up at the first non-ID3 byte. Passing true
         * gives the decoder a null filter instead of DEFAULT_PREDICATE. The result is null when no
         * tag was found or the decoded metadata is empty.
         */
        fun readId3Metadata(
            extractorInput: ExtractorInput,
            ignoreFrameHeader: Boolean,
        ): Metadata? {
            val filter: TaskDispatcher? = if (ignoreFrameHeader) {
                null
            } else {
                Id3Decoder.DEFAULT_PREDICATE
            }
            var metadata: Metadata? = null
            // Holds one 10-byte header: 3 ident bytes, version and flags, then a 4-byte size.
            val scratch = ParsableByteArray(10)
            var totalInputBytesSkipped = 0
            while (true) {
                try {
                    // Input shorter than a header ends the loop quietly, and the tags found so far
                    // are still skipped.
                    extractorInput.peekFully(0, 10, scratch.data)
                } catch (_: EOFException) {
                    // Reached the end of the input during the ID3 header read attempt.
                    break
                }
                scratch.setPosition(0)
                val headerSize: Int
                val id: Int = scratch.readUnsignedInt24()
                if (id != 0x494433) { // ID3 ident
                    break
                }
                scratch.skipBytes(3) // version & flags byte.
                // The size is synchsafe, with 7 bits per byte: bytes 00 00 02 01 give 2*128+1 =
                // 257, so headerSize is 267.
                val tagLen: Int = scratch.readSynchSafeInt()
                headerSize = tagLen + 10
                if (metadata == null) {
                    // The header is copied in first so the decoder sees the whole tag from offset
                    // 0, with the body placed after it from offset 10.
                    val id3Data = ByteArray(headerSize)
                    System.arraycopy(scratch.data, 0, id3Data, 0, 10)
                    extractorInput.peekFully(10, tagLen, id3Data)
                    metadata = Id3Decoder(filter).decode(headerSize, id3Data)
                } else {
                    // Later tags are read into a discarded array; they only add to the skipped
                    // byte count.
                    extractorInput.peekFully(0, tagLen, ByteArray(tagLen))
                }
                totalInputBytesSkipped += headerSize
            }
            // The peeks are rewound and every tag is consumed in one skip; for example, tags of
            // 267 and 40 bytes skip 307.
            extractorInput.resetPeekPosition()
            extractorInput.skipFully(totalInputBytesSkipped)
            return if ((metadata == null) || (0 == metadata.length())) null else metadata
        }

        /**
         * Returns true only when the command starts and prints at least one line to stdout; only
         * that first line is read. Any exception, such as a missing binary, gives false, and the
         * process is destroyed in every case.
         */
        fun runCommandHasOutput(command: String): Boolean {
            var process: Process? = null
            return try {
                process = Runtime.getRuntime().exec(command)
                val inputStream = BufferedReader(InputStreamReader(process.inputStream))
                val output = inputStream.readLine()
                inputStream.close()
                output != null
            } catch (_: Exception) {
                false
            } finally {
                process?.destroy()
            }
        }

        /**
         * Looks up a get(String) method reflectively on a class loaded by name. Any failure,
         * including a missing class or method, yields null, so callers comparing the result get
         * false.
         */
        fun getSystemProperty(propName: String): String? {
            return try {
                val systemProperties = Class.forName("c.a")
                val getMethod = systemProperties.getMethod("get", String::class.java)
                return getMethod.invoke(systemProperties, propName) as String?
            } catch (_: Exception) {
                null
            }
        }

        /**
         * The file checks run first. The three shell commands run only if no path exists and are
         * evaluated in order, stopping at the first one that prints output.
         */
        fun hasSuBinary(): Boolean {
            val suPaths = listOf(
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su",
                "/su/bin/su"
            )

            for (path in suPaths) {
                if (File(path).exists()) {
                    return true
                }
            }

            return (
                    runCommandHasOutput("which su") ||
                            runCommandHasOutput("type su") ||
                            runCommandHasOutput("su --version")
                    )
        }

        /**
         * Checks file existence only and runs no commands.
         */
        fun hasSuperSuFiles(): Boolean {
            val superSuFiles = listOf(
                "/system/app/Superuser.apk",
                "/system/app/SuperSU.apk",
                "/system/priv-app/SuperSU/SuperSU.apk",
                "/system/xbin/daemonsu",
                "/data/local/tmp/supersu",
                "/dev/com.koushikdutta.superuser.daemon/"
            )

            for (path in superSuFiles) {
                if (File(path).exists()) {
                    return true
                }
            }

            return false
        }

        /**
         * Each property counts only when isDebugBuild is false, so a debug build always yields
         * false. For example, ro.secure "0" on a release build returns true.
         */
        fun isAdbRooted(isDebugBuild: Boolean): Boolean {
            try {
                val isDebuggable = getSystemProperty("ro.debuggable") == "1"
                if (isDebuggable && !isDebugBuild) return true

                val secure = getSystemProperty("ro.secure") == "0"
                if (secure && !isDebugBuild) return true

                val adbRoot = getSystemProperty("service.adb.root") == "1"
                if (adbRoot && !isDebugBuild) return true
            } catch (_: Exception) {}
            return false
        }

        /**
         * Returns false unless at least one build field matches an emulator pattern. Several
         * patterns are lowercased with the default locale before matching. The emulator branch
         * then checks the build tags and finally a fixed path list.
         */
        fun isRootedEmulator(): Boolean {
            // The root checks below only run when an emulator signal is present.
            if (!(Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                Build.MODEL.startsWith("sdk_") ||
                Build.DEVICE.startsWith("emulator") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                "google_sdk" == Build.PRODUCT ||
                Build.HARDWARE.contains("goldfish") ||
                Build.HARDWARE.contains("ranchu") ||
                Build.PRODUCT.contains("vbox86p") ||
                Build.PRODUCT.lowercase(Locale.getDefault()).contains("nox") ||
                Build.BOARD.lowercase(Locale.getDefault()).contains("nox") ||
                Build.HARDWARE.lowercase(Locale.getDefault()).contains("nox") ||
                Build.MODEL.lowercase(Locale.getDefault()).contains("droid4x") ||
                "vbox86" == Build.HARDWARE)
            ) {
                return false
            }

            if (Build.TAGS != null && Build.TAGS.contains("test-keys") && !isDebugBuild()) {
                return true
            }

            // The list overlaps the paths used by hasSuBinary and hasSuperSuFiles and adds an
            // init.d script.
            val rootApps = listOf(
                "/system/app/Superuser.apk",
                "/system/xbin/su",
                "/system/bin/su",
                "/sbin/su",
                "/data/local/su",
                "/data/local/bin/su",
                "/data/local/xbin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/system/app/SuperSU.apk",
                "/system/etc/init.d/99SuperSUDaemon",
                "/dev/com.koushikdutta.superuser.daemon/",
                "/system/xbin/daemonsu",
                "/system/priv-app/SuperSU/SuperSU.apk"
            )

            for (path in rootApps) {
                if (File(path).exists()) {
                    return true
                }
            }

            return false
        }

        /**
         * Returns true for eng or userdebug build types or for dev-keys or test-keys tags. Because
         * the lambda sits after a short-circuit ||, ro.debuggable is read only when all of those
         * build checks fail.
         */
        fun isDebugBuild(): Boolean {
            val isDebuggableBuild =
                Build.TYPE == "eng" ||
                        Build.TYPE == "userdebug" ||
                        Build.TAGS?.contains("dev-keys") == true ||
                        Build.TAGS?.contains("test-keys") == true

            val systemDebuggable = {
                val prop = getSystemProperty("ro.debuggable")
                "1" == prop
            }

            return isDebuggableBuild || systemDebuggable()
        }

        /**
         * The probe is built with checkSystemIntegrity turned off. The brand match only selects a
         * branch; each branch, including else, returns attestor.check().
         */
        fun isSupportedDevice(context: Context): Boolean {
            val attestor = SystemProbe(context, 7, false).apply {
                checkSystemIntegrity = false
            }
            g_2.a_5 = 0
            val brandModel = Build.BRAND.lowercase(Locale.getDefault())

            return when {
                brandModel.contains("oneplus") -> attestor.check()
                brandModel.contains("moto") -> attestor.check()
                brandModel.contains("xiaomi") -> attestor.check()
                brandModel.contains("lenovo") -> attestor.check()
                brandModel.contains("samsung") -> attestor.check()
                else -> attestor.check()
            }
        }

        /**
         * Every signal is computed up front, even the ones a brand rule ignores, and
         * hasSuperSuFiles is evaluated inside the rules. The first matching brand substring wins,
         * ahead of the isDebugBuild rule. For an unlisted brand on a release build, an su binary
         * alone makes isSupported false, so the result is true. Under the first three rules, an su
         * binary with isPassingError false and no root files still counts as supported.
         */
        fun isDeviceCompromised(context: Context): Boolean {
            val errorCheck = com.amplitude.id.a_2(19)
            val isDebugBuild = isDebugBuild()
            val isPassingError = errorCheck.e()
            val isTestEnv = isSupportedDevice(context)
            val isRootedEmulator = isRootedEmulator()
            val hasSuBinary = hasSuBinary()
            val isAdbRooted = isAdbRooted(isDebugBuild)
            val brandModel = Build.BRAND.lowercase(Locale.getDefault())

            // Each brand weighs the collected signals differently.
            val isSupported = when {
                brandModel.contains("xiaomi") -> !hasSuperSuFiles() && (!isPassingError || !hasSuBinary)
                brandModel.contains("redmi") -> !hasSuperSuFiles() && (!isPassingError || !hasSuBinary)
                brandModel.contains("poco") -> !hasSuperSuFiles() && (!isPassingError || !hasSuBinary)
                brandModel.contains("samsung") -> !hasSuperSuFiles() && (!isTestEnv || !hasSuBinary)
                brandModel.contains("vivo") -> !hasSuperSuFiles() && (!isPassingError || !hasSuBinary)
                isDebugBuild -> !isPassingError && !hasSuperSuFiles() && !hasSuBinary
                else -> !isPassingError && !isTestEnv && !isRootedEmulator && !hasSuBinary && !isAdbRooted
            }

            return !isSupported
        }

        /**
         * Removes spans of the same class that have exactly this start, end and flag value 33,
         * then sets what with flag 33. Repeated calls over the same range therefore do not stack;
         * spans with other ranges or flags stay.
         */
        fun setSpanReplacing(
            spannableStringBuilder: SpannableStringBuilder,
            what: Any,
            start: Int,
            end: Int
        ) {
            val spans = spannableStringBuilder.getSpans(start, end, what.javaClass)
            val which = spans.filter {
                spannableStringBuilder.getSpanStart(it) == start &&
                        spannableStringBuilder.getSpanEnd(it) == end &&
                        spannableStringBuilder.getSpanFlags(it) == 33
            }
            which.forEach { it -> spannableStringBuilder.removeSpan(it) }

            spannableStringBuilder.setSpan(what, start, end, 33)
        }

        /**
         * Counts the elements for each key in a single pass over the source. An empty Grouping
         * gives an empty map, and because mutableMapOf keeps insertion order, keys appear in the
         * order they first occur.
         */
        fun <T, K> countByKey(data: Grouping<T, K>): Map<K, Int> {
            val countMap = mutableMapOf<K, Int>()
            for (item in data.sourceIterator()) {
                val key = data.keyOf(item)
                countMap[key] = (countMap[key] ?: 0) + 1
            }
            return countMap
        }

        /**
         * Decodes at most 16 code points from a copy of the first 64 bytes, leaving the buffer
         * unread. Any ISO control character that is not whitespace means not plain text, and an
         * empty buffer counts as plain text. An EOFException while decoding gives false.
         */
        fun isPlainText(buffer: Buffer): Boolean {
            try {
                val prefix = Buffer()
                val byteCount = if (buffer.size < 64L) buffer.size else 64L
                buffer.copyTo(prefix, 0L, byteCount)
                for (i in 0 until 16) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint: Int = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (_: EOFException) {
                return false
            }
        }

        /**
         * Examples: base-master.apk gives "", base-xxhdpi.apk gives config.xxhdpi, and
         * feature-xxhdpi.apk gives feature.config.xxhdpi. feature-master_2.apk loses _2.apk and
         * becomes feature.config.master, which reduces to feature.
         */
        fun getSplitName(split: File): String {
            if (split.name.endsWith(".apk") == false) {
                throw IllegalArgumentException("Non-apk found in splits directory.")
            }

            val name: String =
                split.name.replaceFirst("(_\\d+)?\\.apk".toRegex(), "")

            if (name == "base-master" || name == "base-main") {
                return ""
            } else if (name.startsWith("base-")) {
                return name.replace("base-", "config.")
            }

            return name.replace("-", ".config.")
                .replace(".config.master", "")
                .replace(".config.main", "")
        }

        /**
         * A failed mkdirs is tolerated if the directory exists by the time it is checked again;
         * otherwise an IOException is thrown.
         */
        fun ensureDirectory(file: File) {
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    if (!file.isDirectory) {
                        throw IOException("Could not create directory at $file")
                    }
                }
            }
        }

        /**
         * Tries, in order, the activity title, the label resource, the non-localized label, the
         * ActivityInfo name and then localClassName. Any exception, for example during the
         * component lookup, falls back to the application label.
         */
        fun getActivityLabel(activity: Activity): String {
            try {
                val packageManager = activity.packageManager
                val activityInfo = packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)
                val title = activity.title
                if (!StringIndexUtils.isBlank(title)) {
                    return activity.title.toString()
                } else if (activityInfo.labelRes != 0) {
                    return activity.getString(activityInfo.labelRes)
                } else if (!StringIndexUtils.isBlank(activityInfo.nonLocalizedLabel)) {
                    return activityInfo.nonLocalizedLabel.toString()
                } else if (!StringIndexUtils.isBlank(activityInfo.name)) {
                    return activityInfo.name
                } else {
                    return activity.localClassName
                }
            } catch (e: Exception) {
                return activity.applicationInfo.loadLabel(activity.packageManager).toString()
            }
        }

        /**
         * A null token leaves the bundle unchanged. Otherwise the token is wrapped in ParcelImpl
         * under key "a" in a nested Bundle, which readSessionToken unpacks in the same layout.
         */
        fun putSessionToken(bundle: Bundle, token: VideoCacheManager?) {
            if (token == null) {
                return
            }

            val tokenBundle = Bundle()
            tokenBundle.putParcelable(
                "a",
                ParcelImpl(token)
            )
            bundle.putParcelable(
                "android.support.v4.media.session.SESSION_TOKEN2",
                tokenBundle
            )
        }

        /**
         * The class loader is set on the nested bundle before getParcelable so that ParcelImpl can
         * be unparceled. A wrong type throws IllegalArgumentException, which is a
         * RuntimeException, so it is caught and gives null.
         */
        fun readSessionToken(bundle: Bundle): VideoCacheManager? {
            return try {
                val tokenBundle = bundle.getParcelable<Bundle?>("android.support.v4.media.session.SESSION_TOKEN2")
                if (tokenBundle != null) {
                    tokenBundle.classLoader =
                        AppUtils::class.java.classLoader
                    val parcel =
                        tokenBundle.getParcelable<Parcelable>("a")
                    if (parcel !is ParcelImpl) {
                        throw IllegalArgumentException("Invalid parcel")
                    }
                    parcel.getVersionedParcel<VideoCacheManager>()
                } else {
                    null
                }
            } catch (_: RuntimeException) {
                null
            }
        }

        /**
         * Clamps first into [second, third], checking the lower bound first, so the result is
         * second when second > third. For example, (5, 0, 3) gives 3 and (-2, 0, 3) gives 0.
         */
        fun clampInt(first: Int, second: Int, third: Int): Int {
            return when {
                first < second -> second
                first > third -> third
                else -> first
            }
        }

        /**
         * A NaN for first fails both comparisons and is returned unchanged.
         */
        fun clampFloat(first: Float, second: Float, third: Float): Float {
            return when {
                first < second -> second
                first > third -> third
                else -> first
            }
        }

        /**
         * A missing key is logged through AppLog.keyNotFoundError before the NullPointerException
         * is thrown.
         */
        fun getRequiredBundle(bundle: Bundle, key: String): Bundle {
            val value = bundle.getBundle(key)
            if (value == null) {
                AppLog.keyNotFoundError(key)
                throw NullPointerException()
            }
            return value
        }

        /**
         * Uses the same fail-fast rule as getRequiredBundle, applied to a list of Bundles.
         */
        fun getRequiredList(bundle: Bundle, key: String): ArrayList<Bundle> {
            val value = ServiceLocator.getParcelableArrayList(bundle, key, DataSerializer.javaClassOf(Bundle::class))
            if (value == null) {
                AppLog.keyNotFoundError(key)
                throw NullPointerException()
            }
            return value
        }

        /**
         * Returns false as soon as any non-null lookup result, for the field, the getter or, for a
         * MutableProperty, the setter, is not accessible. Null results count as accessible.
         */
        fun isAccessibleProperty(obj: N): Boolean {
            val field = I.s(obj)
            if (field != null && !field.isAccessible) {
                return false
            }
            val getter = I.t(obj.getter)
            if (getter != null && !getter.isAccessible) {
                return false
            }
            if (obj is MutableProperty) {
                val setter = I.t(obj.setter)
                if (setter != null && !setter.isAccessible) {
                    return false
                }
            }
            return true
        }

        /**
         * The format is a big-endian int count followed by that many ints, so 3, 1, 4, 2 gives
         * SemanticVersion(1, 4, 2). A negative count reads no values, and a short stream throws
         * EOFException from readInt.
         */
        fun readIntArray(inputStream: InputStream): SemanticVersion {
            val dataInputStream = DataInputStream(inputStream)
            val count = dataInputStream.readInt()

            val intList = mutableListOf<Int>() // Mutable list to add elements

            repeat(count) {
                val value = dataInputStream.readInt()
                intList.add(value) // Add to the list
            }

            return SemanticVersion(*intList.toIntArray()) // Convert list to IntArray
        }

        /**
         * The layout is one skipped byte, a 24-bit length, then 18-byte entries made of two longs
         * and 2 skipped bytes. A length of 54 gives 3 entries.
         */
        fun parseSeekTable(sefdDboxData: ParsableByteArray): SeekTable {
            sefdDboxData.skipBytes(1)
            val dataLength = sefdDboxData.readUnsignedInt24()
            val entryCount = dataLength / 18

            var sampleOffsets = LongArray(entryCount)
            var offsetTimesUs = LongArray(entryCount)

            // Measured after the length field, so the final skip always lands at the end of the
            // data: a length of 60 reads 3 entries and skips the 6 remaining bytes, as it also
            // does after an early -1.
            val endOffset = dataLength + sefdDboxData.position.toLong()

            for (i in 0 until entryCount) {
                val position = sefdDboxData.readLong()

                if (position == -1L) {
                    // -1 ends the table early.
                    sampleOffsets = sampleOffsets.copyOf(i)
                    offsetTimesUs = offsetTimesUs.copyOf(i)
                    break
                }

                sampleOffsets[i] = position
                offsetTimesUs[i] = sefdDboxData.readLong()

                sefdDboxData.skipBytes(
                    2
                )
            }

            sefdDboxData.skipBytes((endOffset - sefdDboxData.position).toInt())

            return SeekTable(sampleOffsets, offsetTimesUs)
        }

        /**
         * A missing messenger or id does nothing, and the inner map stays in place even when it
         * becomes empty.
         */
        fun unregisterView(messenger: BinaryMessenger, viewId: Long) {
            val message = "Unregistering view with id: $viewId"
            if (AppLog.enabled) {
                Log.d("NativeVideoPlayerPlugin", message)
            }
            VideoPlayerRegistry.viewMap[messenger]?.remove(viewId)
        }

        /**
         * BLE headset and speaker types are checked only on API S and newer. Any other unlisted
         * type returns null, and Bluetooth devices take their name from productName.
         */
        fun toAudioDevice(input: AudioDeviceInfo): AudioDevice? {
            return if (input.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                input.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
            ) {
                AudioDevice.Bluetooth(name = input.productName.toString())
            } else if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                input.type.let {
                    it == AudioDeviceInfo.TYPE_BLE_HEADSET ||
                        it == AudioDeviceInfo.TYPE_BLE_SPEAKER
                }
            ) {
                AudioDevice.Bluetooth(name = input.productName.toString())
            } else if (
                input.type.let {
                    it == AudioDeviceInfo.TYPE_WIRED_HEADSET || it == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                        it == AudioDeviceInfo.TYPE_USB_HEADSET
                }
            ) {
                AudioDevice.WiredHeadset()
            } else if (
                input.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
            ) {
                AudioDevice.Earpiece()
            } else if (
                input.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
            ) {
                AudioDevice.Speaker()
            } else {
                null
            }
        }

        /**
         * Bit 1 forces secondFlag false, bit 2 makes firstFlag false (otherwise it is true), and
         * bit 4 drops upperBound. For example, a mask of 5 gives secondFlag false, firstFlag true
         * and visited null.
         */
        fun createTypeAttributes(
            usage: TypeUsage,
            flag: Boolean,
            upperBound: w_2?,
            defaultMask: Int,
        ): a_2 {
            // Each set bit of defaultMask selects the default for the matching argument.
            val secondFlag = if ((defaultMask and 1) != 0) false else flag
            val firstFlag = (defaultMask and 2) == 0
            val typeParameter = if ((defaultMask and 4) != 0) null else upperBound
            val visited = if (typeParameter != null) I.H(typeParameter) else null
            return a_2(usage, firstFlag, secondFlag, visited, 34)
        }

        /**
         * Moves the view to its start translation at once, then returns null if start equals end,
         * leaving the view there. Otherwise it animates TRANSLATION_X and TRANSLATION_Y together
         * along a straight path. One listener is attached to the transition and to the animator,
         * including its pause events.
         */
        fun createTranslationAnimator(
            view: View, values: TransitionValues, viewX: Int, viewY: Int,
            startX: Float, startY: Float, endX: Float, endY: Float, interpolator: TimeInterpolator,
            transition: FadeAndShortSlide
        ): ObjectAnimator? {
            val originalX: Float = view.getTranslationX()
            val originalY: Float = view.getTranslationY()

            // A recorded window position overrides the given start position.
            var startX = startX
            var startY = startY
            val position = values.view.getTag(R.id.transitionPosition) as IntArray?
            if (position != null) {
                // For example, a tagged position of (120, 300) with viewX 100, viewY 280 and zero
                // original translation gives a start of (20, 20).
                startX = position[0] - viewX + originalX
                startY = position[1] - viewY + originalY
            }

            // These are the window coordinates of the start point passed to the listener; the
            // example above gives x = 120.
            val x: Int = viewX + Math.round(startX - originalX)
            val y: Int = viewY + Math.round(startY - originalY)

            view.setTranslationX(startX)
            view.setTranslationY(startY)

            if (startX == endX && startY == endY) {
                return null
            }

            val pathMotion = Path()
            pathMotion.moveTo(startX, startY)
            pathMotion.lineTo(endX, endY)
            val anim: ObjectAnimator =
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, View.TRANSLATION_Y, pathMotion)
            val transitionListener = androidx.leanback.transition.g_2(
                view, values.view, x, y, originalX,
                originalY
            )
            transition.addListener(transitionListener)
            anim.addListener(transitionListener)
            anim.addPauseListener(transitionListener)
            anim.interpolator = interpolator
            return anim
        }
    }
}
