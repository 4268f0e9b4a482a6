package app.print;

import java.util.HashMap;

import io.flutter.plugin.common.MethodChannel;

/**
 * Holds the printing plugin's method channel and tells the channel side how a job went.
 */
public final class PrintChannelHolder {
    public final MethodChannel channel;

    public PrintChannelHolder(MethodChannel channel) {
        this.channel = channel;
    }

    // Ends a job's rasterization; error is null when every page went out.
    public final void rasterizationEnded(PrintJobHandler printJobHandler, String error) {
        HashMap hashMap = new HashMap();
        hashMap.put("job", printJobHandler.jobId);
        if (error != null) {
            hashMap.put("error", error);
        }
        this.channel.invokeMethod("onPageRasterEnd", hashMap);
    }
}
