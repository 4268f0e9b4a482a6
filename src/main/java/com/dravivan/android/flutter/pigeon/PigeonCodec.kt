package com.dravivan.android.flutter.pigeon

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import support.ErrorBoxer

/** The reply of a message from Flutter, as the platform services' reply classes take it. */
typealias MessageReply = BasicMessageChannel.Reply<Any?>

/**
 * The codec of the hs_platform_services channels: the standard codec, with the enums sent as their
 * raw values and a ContentStatusMessage as its field list under its own type byte.
 */
object PigeonCodec : StandardMessageCodec() {
    private const val CONTENT_STATUS_MESSAGE: Byte = 129.toByte()

    val instance: PigeonCodec get() = this

    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? =
        if (type == CONTENT_STATUS_MESSAGE) ContentStatusMessage.fromList(readValue(buffer) as List<Any?>)
        else super.readValueOfType(type, buffer)

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (value) {
            is HSFeatures -> super.writeValue(stream, value.raw)
            is HSEventType -> super.writeValue(stream, value.raw)
            is LogLevel -> super.writeValue(stream, value.raw)
            is ContentConsumptionStatus -> super.writeValue(stream, value.raw)
            is HostAppEnvironment -> super.writeValue(stream, value.raw)
            is IAPUpsellType -> super.writeValue(stream, value.raw)
            is HSVideoMeetingState -> super.writeValue(stream, value.raw)
            is ContentStatusMessage -> {
                stream.write(CONTENT_STATUS_MESSAGE.toInt())
                super.writeValue(stream, value.toList())
            }
            else -> super.writeValue(stream, value)
        }
    }
}

/** The error reply of a channel: [code, message, details]. */
internal fun Throwable.wrapError(): List<Any?> =
    if (this is FlutterError) listOf(code, message, details) else ErrorBoxer.wrapError(this)
