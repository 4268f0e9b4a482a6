/*
 * Wires six Flutter message channels for the native local storage getters to one
 * NativeLocalStorageApi, all sharing a single lazily built codec. setUp builds each channel name
 * through ChannelNames and attaches a PrefsMessageHandler carrying an index from 0 to 5, or clears
 * the handler when api is null. Calling setUp again replaces whatever handlers the messenger held
 * for those names.
 */
package app.securestore;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

import localstorage.NativeLocalStorageApi;

import kotlin.Lazy;
import unnamed.PigeonMessageCodec;

import util.ChannelNames;

public final class NativeLocalStorageChannels {
    /**
     * A singleton with no state of its own; setUp receives it as its first parameter.
     */
    public static final NativeLocalStorageChannels INSTANCE = new NativeLocalStorageChannels();
    /**
     * The codec (PigeonMessageCodec kind 6) is made on first use. Reading its value through getCodec
     * must return a MessageCodec, or the cast fails.
     */
    public static final Lazy codec = kotlin.LazyKt.lazy(() -> new PigeonMessageCodec(6));

    /**
     * Every call returns the same codec instance, since the Lazy builds it once on first read.
     */
    public static MessageCodec getCodec() {
        return (MessageCodec) codec.getValue();
    }

    public static void setUp(NativeLocalStorageChannels channels, BinaryMessenger binaryMessenger, NativeLocalStorageApi api) {
        // Throws NullPointerException when channels is null, before any channel is registered.
        channels.getClass();
        String str = "";
        if ("".length() > 0) {
            str = ".".concat("");
        }
        BasicMessageChannel basicMessageChannel1 = new BasicMessageChannel(binaryMessenger, ChannelNames.channelName("dev.flutter.pigeon.native_local_storage.NativeLocalStorage.getString", str), getCodec());
        // A null api removes the handler so the channel stops answering, which lets callers tear
        // the bridge down with the same method.
        if (api != null) {
            // Handler indexes follow channel order: 0 getString, 1 getBool, 2 getInt, 3 getLong, 4
            // getDouble, 5 getDateAsTimestamp; keep this pairing when adding or reordering
            // channels.
            basicMessageChannel1.setMessageHandler(new PrefsMessageHandler(api, 0));
        } else {
            basicMessageChannel1.setMessageHandler(null);
        }
        BasicMessageChannel basicMessageChannel2 = new BasicMessageChannel(binaryMessenger, ChannelNames.channelName("dev.flutter.pigeon.native_local_storage.NativeLocalStorage.getBool", str), getCodec());
        if (api != null) {
            basicMessageChannel2.setMessageHandler(new PrefsMessageHandler(api, 1));
        } else {
            basicMessageChannel2.setMessageHandler(null);
        }
        BasicMessageChannel basicMessageChannel3 = new BasicMessageChannel(binaryMessenger, ChannelNames.channelName("dev.flutter.pigeon.native_local_storage.NativeLocalStorage.getInt", str), getCodec());
        if (api != null) {
            basicMessageChannel3.setMessageHandler(new PrefsMessageHandler(api, 2));
        } else {
            basicMessageChannel3.setMessageHandler(null);
        }
        BasicMessageChannel basicMessageChannel4 = new BasicMessageChannel(binaryMessenger, ChannelNames.channelName("dev.flutter.pigeon.native_local_storage.NativeLocalStorage.getLong", str), getCodec());
        if (api != null) {
            basicMessageChannel4.setMessageHandler(new PrefsMessageHandler(api, 3));
        } else {
            basicMessageChannel4.setMessageHandler(null);
        }
        BasicMessageChannel basicMessageChannel5 = new BasicMessageChannel(binaryMessenger, ChannelNames.channelName("dev.flutter.pigeon.native_local_storage.NativeLocalStorage.getDouble", str), getCodec());
        if (api != null) {
            basicMessageChannel5.setMessageHandler(new PrefsMessageHandler(api, 4));
        } else {
            basicMessageChannel5.setMessageHandler(null);
        }
        // The channel objects are not kept, and the handlers stay registered with the messenger
        // under their names.
        BasicMessageChannel basicMessageChannel6 = new BasicMessageChannel(binaryMessenger, ChannelNames.channelName("dev.flutter.pigeon.native_local_storage.NativeLocalStorage.getDateAsTimestamp", str), getCodec());
        if (api != null) {
            basicMessageChannel6.setMessageHandler(new PrefsMessageHandler(api, 5));
        } else {
            basicMessageChannel6.setMessageHandler(null);
        }
    }
}
