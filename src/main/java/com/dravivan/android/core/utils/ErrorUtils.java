/*
 * Turns an error response body string into an APIError using the Gson instance given at
 * construction.
 */
package com.dravivan.android.core.utils;

import com.dravivan.android.core.models.APIError;
import com.google.gson.Gson;

public class ErrorUtils {
    private Gson gson;

    public ErrorUtils(Gson gson) {
        this.gson = gson;
    }

    public APIError parseError(String errorBody) {
        return gson.fromJson(errorBody, APIError.class);
    }
}
