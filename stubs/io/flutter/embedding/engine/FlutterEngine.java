// Stand-in for the Flutter embedding's io.flutter.embedding.engine.FlutterEngine (not served): an
// engine without a Dart VM; its DartExecutor carries the platform channels.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.platform.PlatformViewsController;

public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The engine as the app's DI graph makes it: Dart VM arguments, the platform views controller
     * and the plugin/restoration switches have nothing to act on without a Dart VM.
     */
    public FlutterEngine(Context context, String[] dartVmArgs, PlatformViewsController platformViewsController,
            boolean automaticallyRegisterPlugins, boolean waitForRestorationData) {
        this(context);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public Context getContext() {
        return context;
    }

    public void destroy() {
    }
}
