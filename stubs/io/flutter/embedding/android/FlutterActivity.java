// Stand-in for the Flutter embedding's io.flutter.embedding.android.FlutterActivity (not served): a
// lifecycle-aware activity that, on create, looks up the engine cached under getCachedEngineId()
// and fails as the embedding does when no engine is cached under that id. There is no Dart VM, so
// it shows no Flutter view.
package io.flutter.embedding.android;

import android.os.Bundle;
import androidx.activity.ComponentActivity;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterActivity extends ComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String cachedEngineId = getCachedEngineId();
        if (cachedEngineId != null && !FlutterEngineCache.getInstance().contains(cachedEngineId)) {
            throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '"
                    + cachedEngineId + "'");
        }
    }

    public String getCachedEngineId() {
        return null;
    }
}
