// Stand-in for the Flutter embedding's ActivityControlSurface (not served): the engine's link to the
// activity that shows it; its ActivityAware plugins are attached to that activity and detached from it.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public interface ActivityControlSurface {
    void attachToActivity(Activity activity);

    void detachFromActivity();
}
