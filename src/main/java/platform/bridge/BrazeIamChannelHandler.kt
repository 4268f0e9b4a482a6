package platform.bridge

import callback.CallbackWithCode
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import unnamed.PigeonMessageCodec

/** Sends the Dart side a memory snapshot when the system asks the app to trim memory. */
class BrazeIamChannelHandler(private val messenger: BinaryMessenger) {
    fun send(snapshot: AndroidMemorySnapshot, callback: CallbackWithCode) {
        val channelName = "dev.flutter.pigeon.hs_app.AndroidMemoryFlutterApi.onTrimMemory"
        BasicMessageChannel<Any?>(messenger, channelName, PigeonMessageCodec(1))
            .send(listOf(snapshot), ChannelReplyHandler(callback, channelName))
    }
}
