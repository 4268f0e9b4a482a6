package com.dravivan.android.flutter.engine

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream

/** The reply to a message that Flutter sends on one of the engine's channels. */
typealias ChannelReply = BasicMessageChannel.Reply<Any>

/** Codec of ModuleContentService: the standard codec, with a consumption status sent as its raw value. */
object ContentMessage : StandardMessageCodec() {
    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) =
        super.writeValue(stream, if (value is ContentConsumptionStatus) value.raw else value)
}

/** Codec of ModuleAuthenticationService: its messages hold only standard values. */
object AuthenticationMessage : StandardMessageCodec()

/** Codec of PlatformLoggingService: the standard codec, with a log level sent as its raw value. */
object LoggingServiceCodec : StandardMessageCodec() {
    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) =
        super.writeValue(stream, if (value is LogLevel) value.raw else value)
}
