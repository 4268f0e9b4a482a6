/*
 * Exercises the message handlers that NativeLocalStorageChannels.setUp registers on a Flutter
 * engine's DartExecutor, reading values from SharedPreferences through PreferencesStore. call
 * encodes the key as a one-element list, dispatches it on the channel named after the method and
 * decodes the reply. A success comes back as a one-element list, an error as a list whose first
 * item is the exception's simple name, and a channel without a handler yields null. The second
 * test checks which SharedPreferences PreferencesStore.preferencesFor picks for a key.
 */
package app.securestore

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.flutter.embedding.engine.FlutterEngine
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.PreferencesStore

@RunWith(RobolectricTestRunner::class)
class NativeLocalStorageChannelsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val executor = FlutterEngine(context).dartExecutor

    private fun call(method: String, key: String): Any? {
        var reply: ByteBuffer? = null
        val codec = NativeLocalStorageChannels.getCodec()
        // The reply lambda must run before dispatchMessage returns; if it did not, reply would
        // still be null and call would report no handler.
        executor.dispatchMessage("dev.flutter.pigeon.native_local_storage.NativeLocalStorage.$method", codec.encodeMessage(listOf(key))) { reply = it }
        return reply?.let { codec.decodeMessage(it) }
    }

    @Test
    fun gettersReadTheStoredValuesAndUnregisterWithNullApi() {
        val plain = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        plain.edit().putString("token", "abc").putInt("count", 5).putFloat("ratio", 1.5f).commit()
        // No encrypted preferences are given, so every lookup here goes to the plain ones.
        NativeLocalStorageChannels.setUp(NativeLocalStorageChannels.INSTANCE, executor, PreferencesStore(null, plain))

        assertEquals(listOf("abc"), call("getString", "token"))
        // ints are widened to Long and floats to Double
        assertEquals(listOf(5L), call("getInt", "count"))
        assertEquals(listOf(1.5), call("getDouble", "ratio"))
        // A missing key is a success carrying null, not an error.
        assertEquals(listOf(null), call("getString", "absent"))
        // a stored value of another type is replied as an error, not thrown
        assertEquals("ClassCastException", (call("getString", "count") as List<*>)[0])
        // getDateAsTimestamp replies with NotImplementedError even though the key exists.
        assertEquals("NotImplementedError", (call("getDateAsTimestamp", "token") as List<*>)[0])

        // Passing null instead of an API clears the handlers, so the next call gets no reply and
        // call returns null.
        NativeLocalStorageChannels.setUp(NativeLocalStorageChannels.INSTANCE, executor, null)
        assertNull(call("getString", "token"))
    }

    @Test
    fun encryptedPreferencesWinWhenTheyHoldTheKey() {
        val plain = context.getSharedPreferences("plain", Context.MODE_PRIVATE)
        val encrypted = context.getSharedPreferences("encrypted", Context.MODE_PRIVATE)
        plain.edit().putString("k", "plain").putString("only", "p").commit()
        encrypted.edit().putString("k", "secret").commit()
        val store = PreferencesStore(encrypted, plain)
        // "k" is stored in both files; the encrypted one is chosen and yields "secret".
        assertEquals("secret", store.preferencesFor("k")!!.getString("k", null))
        assertEquals("p", store.preferencesFor("only")!!.getString("only", null))
        // A key in neither file gives null rather than a default SharedPreferences.
        assertNull(store.preferencesFor("none"))
    }
}
