/*
 * Adapts one stored object, B, to many unrelated callback interfaces, including media session
 * callbacks, a database helper factory, Flutter message handlers, player listener actions and
 * instance factories. Each method casts B to the type its interface needs and forwards to it. If B
 * has the wrong type, the cast throws ClassCastException when that method runs. In e, get, i,
 * invoke and onMessage the tag p picks the branch, and every unlisted tag falls to the final
 * branch. The other methods ignore p.
 */
package androidx.media3.exoplayer

import accessibility.AccessibilityApi
import actions.ActionHolder
import agent.AgentPublisher
import android.content.Context
import android.os.Build
import android.os.RemoteException
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.media3.session.w0
import appcore.AppInstance
import com.braze.BrazeUser
import com.braze.events.IValueCallback
import com.braze.ui.UserJavascriptInterfaceBase
import com.dravivan.hs_accessibility.pigeon.FlutterError
import com.dravivan.hs_healthkit.MindfulnessPermissionController
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize
import com.google.common.collect.ImmutableList
import components.InstanceFactory
import components.QualifiedType
import database.DatabaseCallback
import dependencies.DependencyContainer
import events.ListenerAction
import framework.DatabaseHelper
import hooks.TaskCallback
import io.flutter.plugin.common.BasicMessageChannel
import platform.ContextPlugin
import playback.PlayerUpdate
import playback.StateUpdate
import reflection.ReflectionUtils
import sqlite.Helper
import sqlite.HelperFactory
import support.Consumer
import support.HelperConfig
import telephony.CountryCodeApi
import usage.UsageConsumer
import usage.UsageController
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.Executor

// One implementation shared by many callback types: p selects the case, B holds the wrapped target.
class A(@JvmField val B: Any?, @JvmField val p: Int) : androidx.media3.session.D, androidx.media3.session.j0,
    Consumer<Any?>, androidx.media3.session.h0, HelperFactory, BasicMessageChannel.MessageHandler<Any?>,
    com.amplitude.core.diagnostics.i_2, IValueCallback<BrazeUser>, ActivityResultCallback<Set<*>?>,
    ListenerAction<Player.Listener>, com.google.android.material.shape.i_2, com.google.common.base.l_2,
    com.google.common.collect.g0, com.google.gson.internal.h_2, InstanceFactory, TaskCallback {

    /**
     * The controller argument is not used; only the target reaches the Consumer held in B.
     */
    override fun a(target: androidx.media3.session.p0, controller: androidx.media3.session.v_2) {
        (B as Consumer<Any?>).accept(target)
    }

    override fun accept(value: Any?) {
        // B is the update to apply, and value must be the session target that receives it through
        // G.
        val update = B as PlayerUpdate
        (value as androidx.media3.session.p0).G(update)
    }

    override fun apply_2(input: Any?): Any? {
        (B as com.google.common.cache.r_2).B.j(input)
        return input
    }

    override fun create(configuration: HelperConfig): Helper {
        val context = B as Context
        val name = configuration.name as String?
        val callback = configuration.callback as DatabaseCallback
        // An empty name is rejected just like null, so "" throws before any helper or context use.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return DatabaseHelper(context, name, callback, true, true)
    }

    override fun c() {
        val action = (B as ActionHolder).action
        // If the holder has no action, nothing runs.
        if (action != null) {
            action.run()
        }
    }

    override fun d(key: Any?, values: Any?): Any? {
        val multimap = B as com.google.common.collect.l0
        val list = values as List<*>
        val lookup = multimap.J
        // The result comes from d0.C applied to the value list and an object built from the
        // multimap's J field and the key.
        return com.google.common.collect.d0.C(list, com.android.billingclient.api.O(lookup, key, false, 13))
    }

    override fun e(): Any? {
        val kind = this.p
        val target = B
        // Tag 23 means B is a no-argument Constructor. Any other tag means B is a Class, handed to
        // q_2.a.a.
        when (kind) {
            23 -> {
                val constructor = target as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // The cause is unwrapped so callers see the exception the constructor itself
                    // threw, not the reflection wrapper.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    val accessor = ReflectionUtils.accessor
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
            else -> {
                val type = target as Class<*>
                try {
                    return com.google.gson.internal.q_2.a.a(type)
                } catch (e: Exception) {
                    // Any failure of the creator is rethrown with the type's name in the message.
                    throw RuntimeException(
                        "Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }
    }

    override fun newInstance(container: DependencyContainer): Any? {
        // B is the qualifier that selects which Executor is taken from the container. All
        // dependencies are fetched on each call, so every call builds a new controller.
        val executorKey = B as QualifiedType
        return UsageController(
            container.get(Context::class.java) as Context,
            (container.get(AppInstance::class.java) as AppInstance).identifier(),
            container.getAll(QualifiedType.of(UsageConsumer::class.java)),
            container.getProvider(AgentPublisher::class.java),
            container.getQualified(executorKey) as Executor
        )
    }

    @Throws(RemoteException::class)
    override fun g(controller: androidx.media3.session.u_2, sequence: Int) {
        // Passes the sequence number and the StateUpdate held in B to the controller's g.
        controller.g(sequence, B as StateUpdate)
    }

    override fun get(): com.amplitude.core.diagnostics.h_2 {
        // Tag 8 reads through storage type c, and every other tag through d_2. Both return e() of
        // their a field.
        when (p) {
            8 -> {
                val storage = B as com.amplitude.android.storage.c
                return storage.a.e()
            }
            else -> {
                val storage = B as com.amplitude.android.storage.d_2
                return storage.a.e()
            }
        }
    }

    override fun i(session: androidx.media3.session.E, controller: androidx.media3.session.v_2, sequence: Int): Any? {
        val kind = this.p
        val target = B
        // Tag 2 forwards the list in B to session.l. Every other tag treats B as an h0 callback.
        when (kind) {
            2 -> return session.l(controller, target as ImmutableList<*>)
            else -> {
                val callback = target as androidx.media3.session.h0
                val immediate = com.google.common.util.concurrent.w_2.B
                // The callback and the v0 call run only when session.j() is false. Either way the
                // same w_2.B value is returned.
                if (!session.j()) {
                    callback.a(session.t, controller)
                    androidx.media3.session.l0.v0(session, controller, sequence, w0(0))
                }
                return com.google.common.util.concurrent.w_2.B
            }
        }
    }

    override fun invoke(listener: Player.Listener) {
        // Tags 12 to 17 pick the listener method, and any other tag treats B as a VideoSize. Tag
        // 15 holds the player itself, so the metadata is read from player.p.t0 when the listener
        // is invoked, not when this action was built.
        when (p) {
            12 -> {
                val audioAttributes = B as AudioAttributes
                listener.onAudioAttributesChanged(audioAttributes)
                return
            }
            13 -> {
                val mediaMetadata = B as MediaMetadata
                listener.onMediaMetadataChanged(mediaMetadata)
                return
            }
            14 -> {
                val parameters = B as TrackSelectionParameters
                listener.onTrackSelectionParametersChanged(parameters)
                return
            }
            15 -> {
                val player = B as com.google.android.exoplayer2.q_2
                listener.onMediaMetadataChanged(player.p.t0)
                return
            }
            16 -> {
                val metadata = B as Metadata
                listener.onMetadata(metadata)
                return
            }
            17 -> {
                val deviceInfo = B as DeviceInfo
                listener.onDeviceInfoChanged(deviceInfo)
                return
            }
            else -> {
                val videoSize = B as VideoSize
                listener.onVideoSizeChanged(videoSize)
                return
            }
        }
    }

    override fun onActivityResult(result: Set<*>?) {
        val mindfulnessPermissionController = B as MindfulnessPermissionController
        // A null result throws here before any callback is touched.
        val granted = result!!
        // With no pending callback the result is dropped. Clearing the field before invoking means
        // one request's callback fires at most once.
        val callback = mindfulnessPermissionController.resultCallback ?: return
        mindfulnessPermissionController.resultCallback = null
        // Success carries true only if writePermission is in the granted set; an empty set gives
        // success(false).
        val contains = granted.contains(MindfulnessPermissionController.writePermission)
        callback.invoke(Result.success(contains))
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Tag 7 answers with the network country code, and any other tag with the window-blur
        // setting.
        when (p) {
            7 -> {
                val api = B as CountryCodeApi
                val list: List<Any?>
                try {
                    val networkCountryIso = ((api as androidx.room.driver.c).p_2 as TelephonyManager).networkCountryIso
                    val countryCode: String?
                    if (networkCountryIso != null) {
                        // Locale.ROOT keeps the result independent of the device locale, so "us"
                        // becomes "US". A null ISO is replied to as a one-element list holding
                        // null.
                        countryCode = networkCountryIso.uppercase(Locale.ROOT)
                    } else {
                        countryCode = null
                    }
                    list = listOf(countryCode)
                } catch (throwable: Throwable) {
                    // Failures are replied to as three strings: class name, toString, and cause
                    // plus stack trace.
                    list = listOf(
                        throwable.javaClass.simpleName,
                        throwable.toString(),
                        "Cause: " + throwable.cause + ", Stacktrace: " + Log.getStackTraceString(throwable)
                    )
                }
                reply.reply(list)
                return
            }
            else -> {
                val api = B as AccessibilityApi
                val list: List<Any?>
                try {
                    val applicationContext = (api as ContextPlugin).context
                    // The result is true only on SDK 31 or later with the setting equal to 1. A
                    // missing setting counts as 0, and on older SDKs the short-circuit skips the
                    // read.
                    list = listOf(
                        Build.VERSION.SDK_INT >= 31
                            && Settings.Global.getInt(applicationContext.contentResolver, "disable_window_blurs", 0) == 1
                    )
                } catch (throwable: Throwable) {
                    if (throwable is FlutterError) {
                        // A FlutterError is replied to with its own code, message and details
                        // instead of the generic three strings.
                        list = listOf(throwable.code, throwable.message, throwable.details)
                    } else {
                        list = listOf(
                            throwable.javaClass.simpleName,
                            throwable.toString(),
                            "Cause: " + throwable.cause + ", Stacktrace: " + Log.getStackTraceString(throwable)
                        )
                    }
                }
                reply.reply(list)
                return
            }
        }
    }

    override fun onSuccess(value: BrazeUser) {
        // The function held in B and the user are both passed to the companion's a.
        UserJavascriptInterfaceBase.Companion.a(B as (BrazeUser) -> Unit, value)
    }
}
