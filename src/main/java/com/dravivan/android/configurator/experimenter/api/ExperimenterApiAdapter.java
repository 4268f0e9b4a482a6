package com.dravivan.android.configurator.experimenter.api;

import android.content.Context;

import androidx.annotation.Keep;

import com.dravivan.android.foundation.api.HttpClient;
import com.google.gson.Gson;

import f.a.a.i.v.v.a;

import java.util.List;

import v.c;
import v.e;
import v.p_2;
import v.r_2;
import v.s.a.h;

/**
 * Builds the API proxy for interfaceClass on first use and reuses it afterwards.
 */
@Keep
public class ExperimenterApiAdapter<T> {
    public final String apiHost;
    public final Class<T> interfaceClass;
    public T apiInstance;
    public Context context;

    /**
     * apiHost becomes the base address of every call made through the proxy.
     */
    public ExperimenterApiAdapter(String apiHost, Class<T> interfaceClass, Context context) {
        this.apiHost = apiHost;
        this.interfaceClass = interfaceClass;
        this.context = context;
    }

    /**
     * Each adapter builds its own proxy, so a new adapter means a new client. This happens on
     * every remote manager init.
     */
    public T getApi() {
        if (apiInstance != null) {
            return apiInstance;
        }
        HttpClient httpClient = new HttpClient(a.b_4, n.r.a.a.a(context));
        p_2.b builder = new p_2.b();
        v.t.a.a converterFactory = v.t.a.a.a(new Gson());
        List<e.a> converterFactories = builder.d;
        r_2.a(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        h callAdapterFactory = h.a();
        List<c.a> callAdapterFactories = builder.e;
        r_2.a(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        builder.a(apiHost);
        builder.a(httpClient.getOkHttpClient());
        // Cached so later calls on this adapter return the same proxy.
        apiInstance = (T) (builder.a().a(interfaceClass));
        return apiInstance;
    }
}
