/*
 * Runs the print job's callback runnables against a MethodChannel whose fake BinaryMessenger
 * decodes every outgoing message into the sent list, then reads the first item of each entry as
 * the method name and the second as its argument map. The error callback is checked both with and
 * without an error text, and the page callback for its pixel bytes, size and job id.
 */
package app.print

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMessageCodec
import java.nio.ByteBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class PrintJobCallbacksTest {
    private val sent = mutableListOf<List<*>>()
    private val messenger = object : BinaryMessenger {
        // The two-argument send delegates to the three-argument one, so a message is recorded
        // whichever overload the channel uses.
        override fun send(channel: String, message: ByteBuffer) = send(channel, message, null)
        override fun send(channel: String, message: ByteBuffer, callback: BinaryMessenger.BinaryReply?) {
            sent += StandardMessageCodec.INSTANCE.decodeMessage(message) as List<*>
        }
        // Registering handlers is ignored because the test only observes calls going out.
        override fun setMessageHandler(channel: String, handler: BinaryMessenger.BinaryMessageHandler?) {}
    }
    /**
     * The job id 7 given here is the value each callback must carry under "job".
     */
    private val job = PrintJobHandler(null, PrintChannelHolder(MethodChannel(messenger, "printing")), 7)

    @Test
    fun rasterEndCarriesTheJobAndOnlyAGivenError() {
        ErrorCallbackRunnable(job, "boom", 1).run()
        // With a null error text the argument map must have no "error" key at all, not a key
        // mapped to null.
        ErrorCallbackRunnable(job, null, 0).run()
        assertEquals("onPageRasterEnd", sent[0][0])
        assertEquals(mapOf("job" to 7, "error" to "boom"), sent[0][1])
        assertFalse((sent[1][1] as Map<*, *>).containsKey("error"))
    }

    @Test
    fun rasterizedPageSendsItsPixelsSizeAndJob() {
        // Sized 2 × 3 × 4 = 24 bytes and filled 0 to 23, so any reordering or truncation of the
        // buffer fails the array comparison.
        val pixels = ByteArray(2 * 3 * 4) { it.toByte() }
        PageRasterizedNotifier(job, ByteBuffer.wrap(pixels), 2, 3).run()
        assertEquals("onPageRasterized", sent[0][0])
        val args = sent[0][1] as Map<*, *>
        assertArrayEquals(pixels, args["image"] as ByteArray)
        assertEquals(listOf(2, 3, 7), listOf(args["width"], args["height"], args["job"]))
    }
}
