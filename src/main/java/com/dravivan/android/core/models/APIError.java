package com.dravivan.android.core.models;

import androidx.annotation.Keep;

/**
 * An error body of the API, {"error": {"status": 404, "title": "...", "detail": "..."}}, as
 * ErrorUtils parses it.
 */
@Keep
public class APIError {
    private Error error;

    public Error getError() {
        return error;
    }

    @Keep
    public static class Error {
        private int status;
        private String title;
        private String detail;

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }
    }
}
