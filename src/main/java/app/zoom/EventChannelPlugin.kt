/*
 * Connects the Flutter engine to two Pigeon event channels and a host API handler when attached,
 * and undoes that wiring when detached. On attach, a stream handler receives a manager from the
 * ServiceLocator, both stream objects are created and each is wrapped in an EventStreamHandler for
 * its named channel, and the api handler is built from the context, both streams and that same
 * stream handler. On detach, the install listener is removed, the registrar is set up again with
 * null, and all three fields are cleared, so a later attach rebuilds everything.
 */
package app.zoom

import androidx.appcompat.widget.X0
import androidx.datastore.core.a_2
import androidx.viewpager2.widget.i_2
import app.flutter.bridge.EventStreamHandler
import app.flutter.bridge.FlutterChannelRegistrar
import app.flutter.bridge.PigeonChannels
import app.flutter.bridge.PigeonCodecs
import com.android.billingclient.api.O
import core.InstallManager
import core.ServiceLocator
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.EventChannel

/**
 * Flutter plugin that exposes the installation-state and meeting-status event channels
 * and registers the host API handler with the engine.
 */
class EventChannelPlugin : FlutterPlugin {

    private var installationStreams: O? = null
    private var meetingStatusStreams: a_2? = null
    private var apiHandler: X0? = null

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        val context = flutterPluginBinding.applicationContext

        val installationStreamHandler = i_2()
        // The manager is stored on the stream handler before that handler is wrapped, and the same
        // instance is passed to the api handler, so both see one manager.
        installationStreamHandler.p_2 = ServiceLocator.forContext(context).managerFactory.create()
        installationStreams = O(installationStreamHandler, 20)

        EventChannel(
            flutterPluginBinding.binaryMessenger,
            "dev.flutter.pigeon.hs_video_portal_platform_interface.HsVideoPortalEventApi.installationState",
            PigeonCodecs.codec,
        ).setStreamHandler(EventStreamHandler(installationStreams!!))

        meetingStatusStreams = a_2(16, false)
        EventChannel(
            flutterPluginBinding.binaryMessenger,
            "dev.flutter.pigeon.hs_video_portal_platform_interface.HsVideoPortalEventApi.meetingStatus",
            PigeonCodecs.codec,
        ).setStreamHandler(EventStreamHandler(meetingStatusStreams!!))

        // Wire method-channel calls
        apiHandler = X0(
            context,
            meetingStatusStreams!!,
            installationStreams!!,
            installationStreamHandler,
        )

        // Registration runs only after both channels and the api handler exist, so the handler
        // already holds both streams when it is registered.
        FlutterChannelRegistrar.setUp(PigeonChannels.registrar, flutterPluginBinding.binaryMessenger, apiHandler)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val handler = apiHandler
        if (handler != null) {
            // Stop listening for installation updates before the engine goes away.
            val session = handler.H as com.it_nomads.fluttersecurestorage.ciphers.i_2
            // The listener is removed from the manager that was set on the stream handler at
            // attach time, which is reached through the session object held by the api handler.
            val streamHandler = session.H as i_2
            (streamHandler.p_2 as InstallManager).unregisterListener(session.I as InstallListener)
        }
        FlutterChannelRegistrar.setUp(PigeonChannels.registrar, binding.binaryMessenger, null)
        apiHandler = null
        installationStreams = null
        meetingStatusStreams = null
    }
}
