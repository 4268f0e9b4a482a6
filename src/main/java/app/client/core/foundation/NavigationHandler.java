package app.client.core.foundation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Navigation helpers of the upsell screen, written from its caller: a page opened in the browser
 * (the title and the in-app flag are not used by a browser).
 */
public final class NavigationHandler {

    private NavigationHandler() {
    }

    public static void goToExternalBrowser(Activity activity, String title, String url, boolean inApp) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
