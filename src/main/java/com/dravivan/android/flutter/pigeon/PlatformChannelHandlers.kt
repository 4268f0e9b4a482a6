/*
 * Bridges Flutter channel messages to the platform services. Handlers read positional arguments
 * from the message list, call one service and pass its Result to answer, which replies once with a
 * wrapped value or error. Handlers whose service uses a callback reply from inside that callback,
 * so the answer goes out when the service finishes. Three handlers instead give the reply to their
 * service's companion setUp.
 */
package com.dravivan.android.flutter.pigeon

import com.dravivan.android.flutter.engine.LogLevel
import com.dravivan.android.flutter.engine.PlatformAuthenticationService
import com.dravivan.android.flutter.engine.PlatformDeepLinkingService
import com.dravivan.android.flutter.engine.PlatformFeatureGateService
import com.dravivan.android.flutter.engine.PlatformLoggingService
import com.dravivan.android.flutter.engine.PlatformMetadataService
import com.dravivan.android.flutter.engine.PlatformPushNotificationService
import com.dravivan.android.flutter.engine.PlatformTrackingService
import com.dravivan.android.flutter.engine.PlatformVideoMeetingService
import com.dravivan.android.flutter.engine.TrackingEvent
import io.flutter.plugin.common.BasicMessageChannel
import support.ErrorBoxer

/**
 * The handlers the Flutter engine manager sets on the platform services' channels: each reads the
 * message's arguments (a list), calls its service and answers once, with the value in a
 * one-element list or the wrapped error.
 */
private fun <T> BasicMessageChannel.Reply<Any?>.answer(result: Result<T>) {
    // A failure is boxed by ErrorBoxer.wrapError; a success goes to wrapResult even when its value
    // is null, so calls without a value still answer as a success.
    val error = result.exceptionOrNull()
    reply(if (error != null) ErrorBoxer.wrapError(error) else ErrorBoxer.wrapResult(result.getOrNull()))
}

/**
 * A message that is not a list reads as an empty list, so a handler that indexes it throws inside
 * onMessage rather than failing on a cast here.
 */
private fun Any?.args(): List<Any?> = this as? List<Any?> ?: emptyList()

/** The app and user metadata together, as [app, user]. */
class GetMetadataSnapshotMessageHandler(private val service: PlatformMetadataService) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // The calls run in sequence. User metadata is fetched only after app metadata succeeds,
        // and an app failure is answered as is. A user failure passes through map unchanged, so
        // Flutter gets [app, user] only when both succeed.
        service.getAppMetadata { app ->
            app.onFailure { reply.answer(app) }.onSuccess { appMetadata ->
                service.getUserMetadata { user -> reply.answer(user.map { listOf(appMetadata, it) }) }
            }
        }
    }
}

/** What the unsupported-language screen shows: the user's care language. */
class GetUnsupportedLanguagePropsMessageHandler(private val service: PlatformMetadataService) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Only careLanguage of the user metadata is sent; a failed fetch is answered with its
        // error.
        service.getUserMetadata { user -> reply.answer(user.map { it.careLanguage }) }
    }
}

/** [level raw value, tag, message]. */
class LogMessageHandler(private val service: PlatformLoggingService) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val args = message.args()
        // A raw value that matches no LogLevel entry is logged at INFO rather than rejected; tag
        // and message must be Strings or the casts throw.
        val level = LogLevel.entries.firstOrNull { it.raw == args[0] as Int } ?: LogLevel.INFO
        service.log(level, args[1] as String, args[2] as String) { reply.answer(it) }
    }
}

/** [event name, details?]: logged as an info line under the event's name. */
class LogCustomEventMessageHandler(private val service: PlatformLoggingService) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val args = message.args()
        // The details element is optional: a missing or null second element gives an empty
        // message, and any other value is logged through its toString.
        service.log(LogLevel.INFO, args[0] as String, args.getOrNull(1)?.toString().orEmpty()) { reply.answer(it) }
    }
}

/** [link]. */
class OpenDeepLinkMessageHandler(private val service: PlatformDeepLinkingService) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        service.handleLink(message.args()[0] as String) { reply.answer(it) }
    }
}

/** The signed-in user's token, or null. */
class GetTokenMessageHandler(private val service: PlatformAuthenticationService) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Only the jwt of the authentication is sent; a failure keeps its error.
        service.fetchAuthentication { result -> reply.answer(result.map { it.jwt }) }
    }
}

class IsPushEnabledMessageHandler(private val service: PlatformPushNotificationService) : BasicMessageChannel.MessageHandler<Any?> {
    /**
     * No answer is sent here: the reply goes with the service to the companion's setUp, and the
     * message itself is not passed on.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) =
        PlatformPushNotificationService.setUp(service, reply)
}

class RegisterForPushMessageHandler(private val service: PlatformPushNotificationService) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        service.requestPermission { reply.answer(it) }
    }
}

class GetPushTokenMessageHandler(private val service: PlatformPushNotificationService) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        service.getToken { reply.answer(it) }
    }
}

/** [event]: tracking has no answer to wait for, so the reply only acknowledges. */
class TrackMessageHandler(private val service: PlatformTrackingService) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // trackEvent is called synchronously inside runCatching, so a cast or index error in the
        // arguments is answered as a failure instead of escaping; success answers null.
        reply.answer(runCatching { service.trackEvent(message.args()[0] as TrackingEvent) }.map { null })
    }
}

class JoinMeetingMessageHandler(private val service: PlatformVideoMeetingService) : BasicMessageChannel.MessageHandler<Any?> {
    /**
     * The message is handed to the companion's setUp unparsed, along with the service and the
     * reply.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) =
        PlatformVideoMeetingService.setUp(service, message, reply)
}

class ProvideFeatureGateValueMessageHandler(private val service: PlatformFeatureGateService) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) =
        PlatformFeatureGateService.setUp(service, message, reply)
}

/** [event type raw value, event name, extra info]. */
class TrackEventMessageHandler(private val service: HSTrackingService) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val args = message.args()
        val eventType = HSEventType.ofRaw(args[0] as Int)
        // An unknown raw event type is answered as a failure and returns before the service is
        // called, so trackEvent only ever sees a known HSEventType.
        if (eventType == null) {
            reply.answer(Result.failure<Unit>(IllegalArgumentException("Unknown event type ${args[0]}")))
            return
        }
        // The cast is checked only as a Map, because key and value types are erased, so wrong
        // element types surface later where the map is read.
        @Suppress("UNCHECKED_CAST")
        service.trackEvent(eventType, args[1] as String, args[2] as Map<String, String>) { reply.answer(it.map { null }) }
    }
}

class PopFeatureMessageHandler(private val service: HSNavigationService) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // The navigation result's value is dropped, so Flutter gets a null success or the error.
        service.navigate { reply.answer(it.map { null }) }
    }
}

class GetHttpHeadersMessageHandler(private val service: HSNetworkingPlatformService) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // The networking info is answered as the service returns it.
        service.getNetworkingInfo { reply.answer(it) }
    }
}
