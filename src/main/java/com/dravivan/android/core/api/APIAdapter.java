package com.dravivan.android.core.api;

import android.support.annotation.Keep;
import android.text.TextUtils;

import c.aa;
import c.ac;
import c.c_2;
import c.u;
import c.x;

import com.dravivan.android.core.models.RelationshipTypeId;
import com.google.b.f_2;
import com.google.b.g;

import e.a.a.i;
import e.n;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Keep
public class APIAdapter<T> {
    private static final String TAG = APIAdapter.class.getName();

    private final boolean isDebug;
    private final String apiHost;
    private final BaseDeserializer deserializer;
    private final Class<T> interfaceClass;
    /**
     * Stays null until getAPI has run once.
     */
    private n restAdapter;
    private T mApiInstance;

    private String jwt;

    public APIAdapter(boolean isDebug, String apiHost, BaseDeserializer deserializer, Class<T> interfaceClass) {
        this.isDebug = isDebug;
        this.apiHost = apiHost;
        this.deserializer = deserializer;
        this.interfaceClass = interfaceClass;
    }

    public n getRestAdapter() {
        return restAdapter;
    }

    /**
     * Built on the first call only. Later calls return the same instance, so apiHost and the other
     * settings are fixed from then on.
     */
    public T getAPI() {
        if (mApiInstance != null) {
            return mApiInstance;
        }

        x.a_2 builder = new x.a_2();
        builder.a(TimeUnit.SECONDS);

        // The response cache lives under the JVM temp directory.
        String cachePath = System.getProperty("java.io.tmpdir");
        File cacheDirectory = new File(cachePath, "okhttp_cache");
        c_2 cache = new c_2(cacheDirectory);
        builder.a(cache);

        // Request logging is added only in debug builds.
        if (isDebug) {
            c.b.a_2 logging = new c.b.a_2();
            logging.a(c.b.a_2.a_3.d);
            builder.a(logging);
        }

        // Adds the bearer token to every request when one is set
        builder.a(new u() {
            @Override
            public final ac a(u.a_2 chain) throws IOException {
                aa askerRequest = chain.a();
                aa.a_2 requestBuilder = askerRequest.a();

                // The header is left out while jwt is null or empty. jwt is read on each request,
                // so setJwt takes effect without rebuilding the client.
                if (!TextUtils.isEmpty(jwt)) {
                    requestBuilder.a("authorization", "Bearer " + jwt);
                }
                askerRequest = requestBuilder.a();
                return chain.a(askerRequest);
            }
        });

        final g gsonBuilder = new g();
        // Anonymous subclasses keep the full generic type, so each list type gets its own
        // deserializer.
        Type collectionType = new com.google.b.c.a_2<List<Object>>() {}.c;
        Type typeIdListType = new com.google.b.c.a_2<List<RelationshipTypeId>>() {}.c;
        gsonBuilder.a(collectionType, deserializer);
        gsonBuilder.a(typeIdListType, new TypeIdDeserializer());
        final f_2 gson = gsonBuilder.a();
        restAdapter = new n.a_2()
                .a(e.b.a.a_2.a(gson))
                .a(new i())
                .a(apiHost)
                .a(builder.a())
                .a();
        mApiInstance = restAdapter.a(interfaceClass);

        return mApiInstance;
    }

    public void setJwt(final String jwt) {
        this.jwt = jwt;
    }

    public String getJwt() {
        return jwt;
    }
}
