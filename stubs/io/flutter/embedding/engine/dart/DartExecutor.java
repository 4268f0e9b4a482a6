// Stand-in for the Flutter embedding's io.flutter.embedding.engine.dart.DartExecutor (the Flutter
// engine is published on no registry). No Dart runs here: messages from the Dart side enter
// through dispatchMessage (as the engine would deliver them) and reach the handler registered for
// the channel; messages the app sends go to the Dart-side handler set with setDartMessageHandler,
// or are answered with null when there is none, as with a channel Dart does not listen on.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    private boolean executingDart;

    /** Starts the app's Dart code; with no Dart VM here it only records that the entrypoint ran. */
    public void executeDartEntrypoint(DartEntrypoint entrypoint, java.util.List<String> dartEntrypointArgs) {
        executingDart = true;
    }

    public boolean isExecutingDart() {
        return executingDart;
    }

    /** Where the Dart code starts: the bundle's path and the entrypoint function. */
    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        /** The app bundle's main(). */
        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler dart = dartHandlers.get(channel);
        BinaryReply reply = callback != null ? callback : bytes -> { };
        if (dart == null) {
            reply.reply(null);
        } else {
            dart.onMessage(message, reply);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Delivers a message from the Dart side to the platform handler of the channel. */
    public void dispatchMessage(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }

    /** Stands in for the Dart code listening on a channel. */
    public void setDartMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            dartHandlers.remove(channel);
        } else {
            dartHandlers.put(channel, handler);
        }
    }
}
