package engine

import android.content.Context
import io.flutter.embedding.engine.FlutterEngine

/** Holds the one Flutter engine of the process, created on first use; activities attach to it. */
object FlutterEngineProvider {
    @Volatile private var engine: FlutterEngine? = null

    @JvmStatic
    fun getEngine(context: Context): FlutterEngine =
        engine ?: synchronized(this) {
            engine ?: FlutterEngine(context.applicationContext ?: context).also { engine = it }
        }
}
