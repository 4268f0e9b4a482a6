/*
 * Sends one rendered page to Flutter by invoking onPageRasterized on the print channel with a map
 * of the pixel bytes, the page width and height, and the job id. It runs on the main looper.
 */
package app.print;

import java.nio.ByteBuffer;
import java.util.HashMap;

import util.MapUtil;

public final class PageRasterizedNotifier implements Runnable {
    public final ByteBuffer buffer;
    public final PrintJobHandler handler;
    public final int height;
    public final int width;

    public PageRasterizedNotifier(PrintJobHandler handler, ByteBuffer byteBuffer, int width, int height) {
        this.handler = handler;
        this.buffer = byteBuffer;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        PrintJobHandler printJobHandler = this.handler;
        PrintChannelHolder printChannelHolder = printJobHandler.channelHolder;
        // The buffer comes from ByteBuffer.allocate, so array() returns its whole backing array
        // regardless of position: width × height × 4 ARGB_8888 bytes.
        byte[] data = this.buffer.array();
        int pageWidth = this.width;
        int pageHeight = this.height;
        // Throws NullPointerException if the job has no channel holder.
        printChannelHolder.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("image", data);
        MapUtil.putPair(pageWidth, hashMap, "width", pageHeight, "height");
        hashMap.put("job", printJobHandler.jobId);
        printChannelHolder.channel.invokeMethod("onPageRasterized", hashMap);
    }
}
