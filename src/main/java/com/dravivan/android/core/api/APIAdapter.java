/*
 * Builds and caches a Retrofit implementation of the given service interface. On its first call,
 * getAPI builds an OkHttp client with a 60 second read timeout, a disk cache shared by all
 * instances, body logging in debug mode and an interceptor that adds a bearer token. It then
 * registers the custom Gson deserializers and creates the service. Later calls return the same
 * instance, and getRestAdapter returns null until getAPI has run once. The interceptor reads jwt
 * on every request, so setJwt affects later requests without a rebuild.
 */
package com.dravivan.android.core.api;

import androidx.annotation.Keep;
import android.text.TextUtils;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import com.dravivan.android.core.models.RelationshipTypeId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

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
    private Retrofit restAdapter;
    /**
     * Null until the first getAPI call; after that it is reused, so the client options are fixed
     * by the first build.
     */
    private T mApiInstance;

    /**
     * Read by the interceptor on each request rather than copied in at build time.
     */
    private String jwt;

    /**
     * Static, so every adapter instance shares one Cache for the same directory instead of opening
     * it more than once.
     */
    private static Cache sharedCache;

    /**
     * Synchronized so that concurrent first calls create only one Cache.
     */
    private static synchronized Cache getSharedCache() {
        if (sharedCache == null) {
            String cachePath = System.getProperty("java.io.tmpdir");
            File cacheDirectory = new File(cachePath, "api_adapter_okhttp_cache");
            // The maximum size is 10 * 1024 * 1024 = 10,485,760 bytes, about 10 MiB.
            sharedCache = new Cache(cacheDirectory, 10 * 1024 * 1024);
        }
        return sharedCache;
    }

    public APIAdapter(boolean isDebug, String apiHost, BaseDeserializer deserializer, Class<T> interfaceClass) {
        this.isDebug = isDebug;
        this.apiHost = apiHost;
        this.deserializer = deserializer;
        this.interfaceClass = interfaceClass;
    }

    public Retrofit getRestAdapter() {
        return restAdapter;
    }

    public T getAPI() {
        if (mApiInstance != null) {
            return mApiInstance;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(60, TimeUnit.SECONDS);

        builder.cache(getSharedCache());

        if (isDebug) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }

        // Adds the bearer token to every request when one is set
        builder.addInterceptor(new Interceptor() {
            @Override
            public final Response intercept(Interceptor.Chain chain) throws IOException {
                Request askerRequest = chain.request();
                Request.Builder requestBuilder = askerRequest.newBuilder();

                // TextUtils.isEmpty covers both null and "", so no header is sent before a token
                // is set.
                if (!TextUtils.isEmpty(jwt)) {
                    // header() replaces any existing authorization value instead of adding a
                    // second one.
                    requestBuilder.header("authorization", "Bearer " + jwt);
                }
                askerRequest = requestBuilder.build();
                return chain.proceed(askerRequest);
            }
        });

        final GsonBuilder gsonBuilder = new GsonBuilder();
        // Gson matches adapters on the exact type, so the injected deserializer applies only to
        // List<Object> values and TypeIdDeserializer only to List<RelationshipTypeId>.
        Type collectionType = new TypeToken<List<Object>>() {}.getType();
        Type typeIdListType = new TypeToken<List<RelationshipTypeId>>() {}.getType();
        gsonBuilder.registerTypeAdapter(collectionType, deserializer);
        gsonBuilder.registerTypeAdapter(typeIdListType, new TypeIdDeserializer());
        final Gson gson = gsonBuilder.create();
        restAdapter = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(apiHost)
                .client(builder.build())
                .build();
        // Returns a dynamic proxy, so interfaceClass must be an interface with Retrofit
        // annotations.
        mApiInstance = restAdapter.create(interfaceClass);

        return mApiInstance;
    }

    public void setJwt(final String jwt) {
        this.jwt = jwt;
    }

    public String getJwt() {
        return jwt;
    }
}
