package com.dravivan.android.api;

/**
 * The error part of a v1 API response: a numeric code (101 is an expired token) and a message.
 */
public class ApiError {

    private int errorCode;
    private String message;
    private String title;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    private int subCode;

    /** Refines the error code, e.g. a Facebook user who has not signed up yet. */
    public int getSubCode() {
        return subCode;
    }
}
