package com.dravivan.android.core.utils;

import com.dravivan.android.core.models.APIError;
import com.google.b.f_2;

public class ErrorUtils {
    private f_2 gson;

    public ErrorUtils(f_2 gson) {
        this.gson = gson;
    }

    /**
     * Empty or malformed bodies get whatever the injected gson instance returns for them, passed
     * to the caller unchanged.
     */
    public APIError parseError(String errorBody) {
        return gson.a(errorBody, APIError.class);
    }
}
