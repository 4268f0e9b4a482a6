/*
 * Service built on n_2, constructed with the fixed arguments 1 and 1000L. onCreate fetches a
 * notification builder and download manager from the application's component. It creates a
 * notification channel named by resource c when the inherited b is set and d0.a_5 is at least 26.
 * Last, it attaches itself to a helper kept per service class in the static map n_2.h_3.
 */
package com.dravivan.android.app.services;

import app.common.core.base.AppGlobals;
import com.dravivan.android.app.AppComponentImpl;
import a.l.b.a.d1.n_2;
import a.l.b.a.k1.d0;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.dravivan.android.app.HsApplication;

import o.i.j.j;

public class StreamingDownloadService extends n_2 {

    public j notificationBuilder;
    public a.l.b.a.d1.j downloadManager;

    public StreamingDownloadService() {
        super(1, 1000L);
    }

    @Override
    public void onCreate() {
        AppComponentImpl component = (AppComponentImpl) ((HsApplication) getApplication()).appComponent;
        notificationBuilder = component.notificationBuilderProvider.get();
        downloadManager = component.downloadManagerProvider.get();
        String channelId = b;
        if (channelId != null) {
            int channelNameResourceId = this.c;
            if (d0.a_5 >= 26) {
                ((NotificationManager) getSystemService("notification"))
                        .createNotificationChannel(new NotificationChannel(channelId, getString(channelNameResourceId), 2));
            }
        }
        // Reuse the helper registered for this service class, creating it on first start.
        n_2.b helper = n_2.h_3.get(StreamingDownloadService.class);
        if (helper == null) {
            a.l.b.a.d1.j manager = downloadManager;
            manager.a();
            helper = new n_2.b(getApplicationContext(), manager, null, StreamingDownloadService.class, null);
            n_2.h_3.put(StreamingDownloadService.class, helper);
        }
        d = helper.b;
        AppGlobals.checkState(helper.e == null);
        helper.e = this;
    }
}
