/*
 * Builds a Retrofit implementation of a given interface against one host, using Gson for bodies,
 * RxJava2 call adapters and the OkHttp client from HttpClient, and caches it per adapter.
 */
package com.dravivan.android.configurator.experimenter.api;

import android.content.Context;

import androidx.annotation.Keep;

import com.dravivan.android.core.api.HttpClient;
import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Keep
public class ExperimenterApiAdapter<T> {
    public final String apiHost;
    public final Class<T> interfaceClass;
    public T apiInstance;
    public Context context;

    public ExperimenterApiAdapter(String apiHost, Class<T> interfaceClass, Context context) {
        this.apiHost = apiHost;
        this.interfaceClass = interfaceClass;
        this.context = context;
    }

    /**
     * Built on the first call and reused afterwards, but only within this adapter object; Retrofit
     * rejects an apiHost whose path does not end in a slash.
     */
    public T getApi() {
        if (apiInstance != null) {
            return apiInstance;
        }
        HttpClient httpClient = new HttpClient();
        Retrofit.Builder builder = new Retrofit.Builder();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(new Gson());
        builder.addConverterFactory(converterFactory);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        builder.baseUrl(apiHost);
        builder.client(httpClient.getOkHttpClient());
        apiInstance = builder.build().create(interfaceClass);
        return apiInstance;
    }
}
