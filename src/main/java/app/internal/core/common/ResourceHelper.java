package app.internal.core.common;

import android.content.Context;

/**
 * The app's resources as the v2 component hands them to a presenter (the topic screen's), written from
 * its callers, which only pass it on.
 */
public class ResourceHelper {
    public final Context context;

    public ResourceHelper(Context context) {
        this.context = context;
    }
}
