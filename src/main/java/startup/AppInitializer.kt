package startup

import android.content.Context
import engine.FlutterEngineProvider

/** Start-up work of the application: creates the Flutter engine ahead of the first activity. */
object AppInitializer {
    @JvmStatic
    fun initialize(context: Context, lazyEngine: Boolean) {
        if (!lazyEngine) {
            FlutterEngineProvider.getEngine(context)
        }
    }
}
