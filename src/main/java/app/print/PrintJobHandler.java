package app.print;

import android.content.Context;

/**
 * One print or raster job of the printing plugin; jobId is the id the channel side gave it.
 */
public final class PrintJobHandler {
    public final Context context;
    public final PrintChannelHolder channelHolder;
    public final int jobId;

    public PrintJobHandler(Context context, PrintChannelHolder channelHolder, int jobId) {
        this.context = context;
        this.channelHolder = channelHolder;
        this.jobId = jobId;
    }
}
