package com.dravivan.android.foundation;

import android.content.Context;

import com.dravivan.android.foundation.api.HttpClient;

import f.h.a.c;
import f.h.a.d;
import f.h.a.j;
import f.h.a.q.o.g;
import f.h.a.s.a;

import java.io.InputStream;

/**
 * Glide module that registers an OkHttp-backed loader so images are fetched with the app's HTTP client.
 */
public class HsGlideModule extends a {

    /**
     * Each call builds a new HttpClient and hands its OkHttp client to the loader, so image
     * requests use that client's setup.
     */
    @Override
    public void a(Context context, c glide, j registry) {
        HttpClient httpClient = new HttpClient(f.a.a.h.v.w.a.b_4, o.r.a.a.a(context));
        f.h.a.p.a.c.a okHttpUrlLoader = new f.h.a.p.a.c.a(httpClient.getOkHttpClient());
        // Requests keyed by g that produce an InputStream are routed through this loader.
        registry.a_4.b(g.class, InputStream.class, okHttpUrlLoader);
    }

    /**
     * Left empty: the builder keeps all of its defaults.
     */
    @Override
    public void a(Context context, d builder) {
    }

    @Override
    public boolean a() {
        return false;
    }
}
