package com.dravivan.android.api;

import retrofit.RestAdapter;

/**
 * Builds the v1 API clients once. The server is named by the system property v1.api.endpoint
 * (on this machine a local replacement), else http://localhost:8080.
 */
public class RestHelper {

    private static HSApi sApi;
    private static HSExperimenter sExperimenter;

    private static RestAdapter adapter() {
        return new RestAdapter.Builder()
                .setEndpoint(System.getProperty("v1.api.endpoint", "http://localhost:8080"))
                .build();
    }

    public static synchronized HSApi getAPI() {
        if (sApi == null) {
            sApi = adapter().create(HSApi.class);
        }
        return sApi;
    }

    public static synchronized HSExperimenter getExperimenter() {
        if (sExperimenter == null) {
            sExperimenter = adapter().create(HSExperimenter.class);
        }
        return sExperimenter;
    }

    /** Drops the clients, so the next call builds them again (after the debug screen changed the server). */
    public static synchronized void releaseAPI() {
        sApi = null;
        sExperimenter = null;
    }
}
