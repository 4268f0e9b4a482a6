/*
 * Contract for objects answering Flutter method-channel calls, each with a separate dispose step.
 */
package player;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public interface PlayerMethodHandler {
    void dispose();

    void handleMethodCall(MethodCall call, MethodChannel.Result result);
}
