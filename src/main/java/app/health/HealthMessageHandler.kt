/*
 * Answers one kind of platform-channel message, chosen once by messageType when the handler is
 * built, so each incoming message runs exactly one branch of the when. Every branch casts service
 * to HealthKitService. It then either replies at once with ErrorBoxer's wrapped error or wrapped
 * result, or gives the reply to a ReplyResultHandler that a service call invokes later. Most
 * branches answer with the error made by HealthKitService.iosOnlyError, and a few answer with
 * fixed values. Branches 10, 13, 14 and 15 do Android work through the permission launcher,
 * AppNavigator or the package manager. Arguments arrive as a List whose positions are cast to the
 * expected types.
 */
package app.health

import android.content.Context
import android.content.Intent
import callbacks.CallbackAdapter
import com.dravivan.hs_healthkit.HealthKitService
import com.dravivan.hs_healthkit.MindfulnessPermissionController
import com.dravivan.hs_healthkit.pigeon.HealthSampleCategory
import io.flutter.plugin.common.BasicMessageChannel
import navigation.AppNavigator
import support.ErrorBoxer

/**
 * Handles Pigeon messages for [HealthKitHostApi].
 * [messageType] selects which branch of the `when` runs when a message arrives.
 */
class HealthMessageHandler(
    val service: HealthKitHostApi,
    val messageType: Int,
) : BasicMessageChannel.MessageHandler<Any?> {
    /**
     * Each branch ends in return. Each path either calls reply once, or passes it to a callback
     * that answers later. A cast that fails on the message or on service throws out of this method
     * before any reply is sent.
     */
    override fun onMessage(
        message: Any?,
        reply: BasicMessageChannel.Reply<Any?>,
    ) {
        // Values 0 through 25 have their own branches. Any other value, negative ones included,
        // falls into else, which answers the same way as 25.
        when (messageType) {
            0 -> {
                // This cast has no other effect. If service is some other HealthKitHostApi
                // implementation, it throws ClassCastException here and no reply is sent.
                service as HealthKitService
                // The Result is built as a failure, so exceptionOrNull is non-null and the reply
                // is the wrapped iOS-only error carrying this message text.
                val result: Result<ClearResult> =
                    Result.failure(HealthKitService.iosOnlyError("clearSeededSleepSamples is iOS-only."))
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(result.getOrNull()))
                }
                return
            }
            1 -> {
                service as HealthKitService
                // Same pattern as branch 0, with a Boolean result type: the reply carries the
                // wrapped iOS-only error.
                val result: Result<Boolean> =
                    Result.failure(HealthKitService.iosOnlyError("clearSleepAnchor is iOS-only."))
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(result.getOrNull()))
                }
                return
            }
            2 -> {
                // The ReplyResultHandler owns reply. fetchStatus reports its result through it, so
                // this branch returns at once and the reply is sent whenever the service invokes
                // the callback.
                val callback = ReplyResultHandler(reply, 3)
                (service as HealthKitService).fetchStatus(callback)
                return
            }
            3 -> {
                service as HealthKitService
                // The Unit failure is unwrapped on the spot. The reply is the wrapped error with
                // the generic iOS-only text.
                val error = Result.failure<Unit>(HealthKitService.iosOnlyError("This API is iOS-only."))
                    .exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(null))
                }
                return
            }
            4 -> {
                service as HealthKitService
                // The result type matches the authorization payload, but the Result is a failure,
                // so the reply is the wrapped iOS-only error.
                val result: Result<HealthAuthorizationResult> =
                    Result.failure(HealthKitService.iosOnlyError("requestActivityWriteAuthorization is iOS-only."))
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(result.getOrNull()))
                }
                return
            }
            5 -> {
                // The message must be a List whose first element is a list. Because generics are
                // erased, the element type ActivityDaySpec is not checked at runtime. A null or
                // non-list message throws here.
                val daySpecs = (message as List<Any?>)[0] as List<ActivityDaySpec>
                service as HealthKitService
                val result: Result<LongQuadMessage> =
                    Result.failure(HealthKitService.iosOnlyError("Activity seeding is iOS-only."))
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(result.getOrNull()))
                }
                return
            }
            6 -> {
                // Same decoding and reply as branch 5, including the same "Activity seeding" error
                // text.
                val daySpecs = (message as List<Any?>)[0] as List<ActivityDaySpec>
                service as HealthKitService
                val result: Result<LongQuadMessage> =
                    Result.failure(HealthKitService.iosOnlyError("Activity seeding is iOS-only."))
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(result.getOrNull()))
                }
                return
            }
            7 -> {
                service as HealthKitService
                // The reply is the wrapped iOS-only error for clearing seeded activity.
                val result: Result<ClearResult> =
                    Result.failure(HealthKitService.iosOnlyError("clearSeededActivity is iOS-only."))
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(result.getOrNull()))
                }
                return
            }
            8 -> {
                service as HealthKitService
                // The reply is the wrapped iOS-only error for clearing the activity scoreboard.
                val result: Result<Boolean> =
                    Result.failure(HealthKitService.iosOnlyError("clearActivityScoreboard is iOS-only."))
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(result.getOrNull()))
                }
                return
            }
            9 -> {
                service as HealthKitService
                // The reply is the wrapped iOS-only error for the activity ingestion debug state.
                val result: Result<ActivityIngestionDebugState> =
                    Result.failure(HealthKitService.iosOnlyError("getActivityIngestionDebugState is iOS-only."))
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(result.getOrNull()))
                }
                return
            }
            10 -> {
                // Two availability checks run in order. A failure from the service's own client
                // goes straight to callback. A failure from the permission controller's client
                // goes through the adapter built below.
                val callback = ReplyResultHandler(reply, 0)
                val healthKit = service as HealthKitService
                try {
                    healthKit.client.ensureAvailable()
                } catch (e: Throwable) {
                    callback(Result.failure<HealthAuthorizationResult>(e))
                    return
                }
                val controller = healthKit.permissionController
                // Each outcome after the first check reaches the reply through this adapter: a
                // client failure, the no-launcher case and the later permission result.
                val permissionCallback = CallbackAdapter(callback, 17)
                try {
                    controller.client.ensureAvailable()
                } catch (e: Throwable) {
                    permissionCallback(Result.failure(e))
                    return
                }
                // A null launcher means no permission launcher is registered. The branch then
                // reports success(false) at once instead of waiting for a result.
                val launcher = controller.permissionLauncher
                if (launcher == null) {
                    permissionCallback(Result.success(false))
                } else {
                    // The permission result is delivered later through resultCallback.
                    controller.resultCallback = permissionCallback
                    // resultCallback is assigned before launch so that a result delivered during
                    // launch still finds it. Replacing it drops any earlier pending callback.
                    launcher.launch(setOf(MindfulnessPermissionController.WRITE_PERMISSION))
                }
                // When the launcher is used, the reply is still pending at this return. It is sent
                // only when the controller invokes resultCallback.
                return
            }
            11 -> {
                val args = message as List<Any?>
                // Positions 0, 1 and 2 must be Long, Long and String. For example, [1000L, 61000L,
                // "Calm"] calls writeSession(1000, 61000, "Calm", callback), and the reply is sent
                // when the service finishes.
                val startMillis = args[0] as Long
                val endMillis = args[1] as Long
                val label = args[2] as String
                val callback = ReplyResultHandler(reply, 2)
                (service as HealthKitService).writeSession(startMillis, endMillis, label, callback)
                return
            }
            12 -> {
                // Like branch 2, the reply is deferred until fetchDetails invokes the
                // ReplyResultHandler.
                val callback = ReplyResultHandler(reply, 1)
                (service as HealthKitService).fetchDetails(callback)
                return
            }
            13 -> {
                // The try covers both the navigation and the success reply. Any Throwable from
                // AppNavigator.open becomes a wrapped error reply instead of escaping onMessage.
                val healthKit = service as HealthKitService
                try {
                    val appContext: Context = healthKit.context
                    AppNavigator.open(appContext)
                    // exceptionOrNull on a success is always null, so this path replies with a
                    // wrapped null.
                    val error = Result.success(Unit).exceptionOrNull()
                    if (error != null) {
                        reply.reply(ErrorBoxer.wrapError(error))
                    } else {
                        reply.reply(ErrorBoxer.wrapResult(null))
                    }
                } catch (e: Throwable) {
                    // The caught exception is put into a failure and unwrapped again, so this path
                    // replies with the wrapped exception.
                    val error = Result.failure<Unit>(e).exceptionOrNull()
                    if (error != null) {
                        reply.reply(ErrorBoxer.wrapError(error))
                    } else {
                        reply.reply(ErrorBoxer.wrapResult(null))
                    }
                }
                return
            }
            14 -> {
                val healthKit = service as HealthKitService
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launchable activity. The reply is true only when a launch intent exists.
                val isAvailable = healthKit.context.packageManager
                    .getLaunchIntentForPackage("com.google.android.apps.fitness") != null
                val result = Result.success(isAvailable)
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(result.getOrNull()))
                }
                return
            }
            15 -> {
                // Opens the same package that branch 14 checks. If it has no launch intent,
                // nothing is started and the reply is still a success with null.
                val healthKit = service as HealthKitService
                try {
                    val context: Context = healthKit.context
                    val launchIntent = context.packageManager
                        .getLaunchIntentForPackage("com.google.android.apps.fitness")
                    if (launchIntent != null) {
                        // The flag is required because the service context need not be an
                        // Activity. Starting an activity from such a context without NEW_TASK
                        // throws, and that exception would land in the catch below.
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(launchIntent)
                    }
                    val error = Result.success(Unit).exceptionOrNull()
                    if (error != null) {
                        reply.reply(ErrorBoxer.wrapError(error))
                    } else {
                        reply.reply(ErrorBoxer.wrapResult(null))
                    }
                } catch (e: Throwable) {
                    // Failures from startActivity, such as no matching activity, become a wrapped
                    // error reply here.
                    val error = Result.failure<Unit>(e).exceptionOrNull()
                    if (error != null) {
                        reply.reply(ErrorBoxer.wrapError(error))
                    } else {
                        reply.reply(ErrorBoxer.wrapResult(null))
                    }
                }
                return
            }
            16 -> {
                // The reply is the generic iOS-only error, the same as branch 3.
                service as HealthKitService
                val error = Result.failure<Unit>(HealthKitService.iosOnlyError("This API is iOS-only."))
                    .exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(null))
                }
                return
            }
            17 -> {
                // The reply is the generic iOS-only error again, with the same text as branches 3
                // and 16.
                service as HealthKitService
                val error = Result.failure<Unit>(HealthKitService.iosOnlyError("This API is iOS-only."))
                    .exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(null))
                }
                return
            }
            18 -> {
                service as HealthKitService
                // Always replies true without consulting the service.
                val result = Result.success(true)
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(result.getOrNull()))
                }
                return
            }
            19 -> {
                service as HealthKitService
                // Always replies with a wrapped null, meaning success with no value.
                val error = Result.success(Unit).exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(null))
                }
                return
            }
            20 -> {
                service as HealthKitService
                // Same as branch 19: a success reply with a wrapped null.
                val error = Result.success(Unit).exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(null))
                }
                return
            }
            21 -> {
                // The category is read from position 0. The reply is a success carrying a null
                // Long, not an error, unlike branches 22 and 23.
                val category = (message as List<Any?>)[0] as HealthSampleCategory
                service as HealthKitService
                val result = Result.success<Long?>(null)
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(result.getOrNull()))
                }
                return
            }
            22 -> {
                val category = (message as List<Any?>)[0] as HealthSampleCategory
                service as HealthKitService
                // Decodes the category the same way as branch 21, but replies with the wrapped
                // iOS-only error.
                val result: Result<LongMessage> =
                    Result.failure(HealthKitService.iosOnlyError("ingestSamples is iOS-only."))
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(result.getOrNull()))
                }
                return
            }
            23 -> {
                val category = (message as List<Any?>)[0] as HealthSampleCategory
                service as HealthKitService
                // The reply is the wrapped iOS-only error for rendering the proposed wire format.
                val result: Result<HealthSampleEnvelope> =
                    Result.failure(HealthKitService.iosOnlyError("renderProposedWireFormat is iOS-only."))
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(result.getOrNull()))
                }
                return
            }
            24 -> {
                service as HealthKitService
                // Unlike branch 10, this authorization request replies with the wrapped iOS-only
                // error without any availability checks.
                val result: Result<HealthAuthorizationResult> =
                    Result.failure(HealthKitService.iosOnlyError("requestAuthorization is iOS-only."))
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(result.getOrNull()))
                }
                return
            }
            25 -> {
                // The first list element is cast to a list of SleepProfileMessage. The element
                // type is not checked at runtime, and the reply is the wrapped sleep-seeding
                // error.
                val nightSpecs = (message as List<Any?>)[0] as List<SleepProfileMessage>
                service as HealthKitService
                val result: Result<LongQuadMessage> =
                    Result.failure(HealthKitService.iosOnlyError("Sleep seeding is iOS-only."))
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(result.getOrNull()))
                }
                return
            }
            else -> {
                // Any messageType outside 0 through 25 lands here. It decodes and answers exactly
                // like branch 25, so a list-shaped message is still required.
                val nightSpecs = (message as List<Any?>)[0] as List<SleepProfileMessage>
                service as HealthKitService
                val result: Result<LongQuadMessage> =
                    Result.failure(HealthKitService.iosOnlyError("Sleep seeding is iOS-only."))
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(ErrorBoxer.wrapError(error))
                } else {
                    reply.reply(ErrorBoxer.wrapResult(result.getOrNull()))
                }
                return
            }
        }
    }
}
