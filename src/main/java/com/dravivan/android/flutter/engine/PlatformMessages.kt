package com.dravivan.android.flutter.engine

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * The messages of the platform services the Flutter modules call (metadata, authentication,
 * tracking). Each crosses the channel as the list of its fields; its codec marks it with its own
 * type byte, and enums travel as their raw values.
 */

/** What the Flutter modules learn about the host app. */
data class AppMetadata(
    val environment: HostAppEnvironment,
    val appVersion: String,
    val timeZone: String,
) {
    fun toList(): List<Any?> = listOf(environment.raw, appVersion, timeZone)

    companion object {
        fun fromList(list: List<Any?>): AppMetadata = AppMetadata(
            HostAppEnvironment.entries.first { it.raw == list[0] as Int },
            list[1] as String,
            list[2] as String,
        )
    }
}

/** What the Flutter modules learn about the signed-in user. */
data class UserMetadata(
    val userId: String,
    val careLanguage: String?,
) {
    fun toList(): List<Any?> = listOf(userId, careLanguage)

    companion object {
        fun fromList(list: List<Any?>): UserMetadata = UserMetadata(list[0] as String, list[1] as String?)
    }
}

/** The signed-in user's token, or null when no one is signed in. */
data class AuthenticationResult(
    val jwt: String?,
) {
    val isAuthenticated: Boolean get() = !jwt.isNullOrEmpty()

    fun toList(): List<Any?> = listOf(jwt)

    companion object {
        fun fromList(list: List<Any?>): AuthenticationResult = AuthenticationResult(list[0] as String?)
    }
}

/** An event a Flutter module asks the host to track. */
data class TrackingEvent(
    val type: TrackingEventType,
    val name: String,
    val attributes: Map<TrackingAttributeKey, String>,
) {
    fun toList(): List<Any?> = listOf(type.raw, name, attributes.mapKeys { it.key.raw })

    companion object {
        fun fromList(list: List<Any?>): TrackingEvent = TrackingEvent(
            TrackingEventType.entries.first { it.raw == list[0] as Int },
            list[1] as String,
            (list[2] as Map<*, *>).entries.associate { (key, value) ->
                TrackingAttributeKey.entries.first { it.raw == key as Int } to value as String
            },
        )
    }
}

private const val FIRST_MESSAGE_TYPE: Byte = 128.toByte()
private const val SECOND_MESSAGE_TYPE: Byte = 129.toByte()

/** Codec of PlatformMetadataService: AppMetadata under type 128, UserMetadata under 129. */
object MetadataServiceCodec : StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? = when (type) {
        FIRST_MESSAGE_TYPE -> AppMetadata.fromList(readValue(buffer) as List<Any?>)
        SECOND_MESSAGE_TYPE -> UserMetadata.fromList(readValue(buffer) as List<Any?>)
        else -> super.readValueOfType(type, buffer)
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (value) {
            is AppMetadata -> {
                stream.write(FIRST_MESSAGE_TYPE.toInt())
                writeValue(stream, value.toList())
            }
            is UserMetadata -> {
                stream.write(SECOND_MESSAGE_TYPE.toInt())
                writeValue(stream, value.toList())
            }
            else -> super.writeValue(stream, value)
        }
    }
}

/** Codec of PlatformAuthenticationService: an AuthenticationResult under type 128. */
object AuthenticationState : StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? =
        if (type == FIRST_MESSAGE_TYPE) AuthenticationResult.fromList(readValue(buffer) as List<Any?>)
        else super.readValueOfType(type, buffer)

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        if (value is AuthenticationResult) {
            stream.write(FIRST_MESSAGE_TYPE.toInt())
            writeValue(stream, value.toList())
        } else {
            super.writeValue(stream, value)
        }
    }
}

/** Codec of PlatformTrackingService: a TrackingEvent under type 128. */
object TrackingServiceCodec : StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? =
        if (type == FIRST_MESSAGE_TYPE) TrackingEvent.fromList(readValue(buffer) as List<Any?>)
        else super.readValueOfType(type, buffer)

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        if (value is TrackingEvent) {
            stream.write(FIRST_MESSAGE_TYPE.toInt())
            writeValue(stream, value.toList())
        } else {
            super.writeValue(stream, value)
        }
    }
}
