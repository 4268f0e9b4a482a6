// Stand-in for the Sentry Flutter plugin (io.sentry.flutter, published on no registry): the one
// static member the app's channel reply handler calls, which records the channel on the scope.
package io.sentry.flutter;

import io.sentry.IScope;

public final class SentryFlutterPlugin {
    private SentryFlutterPlugin() {
    }

    public static void b(String channelName, IScope scope) {
        scope.setTag("flutter.channel", channelName);
    }
}
